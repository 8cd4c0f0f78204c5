/*
 * Packs a target and two arguments into a Runnable so that one of thirty fixed actions runs later,
 * when run() is called. Each constructor stores its three arguments in c_4, d and f and fixes the
 * mode b to its own value from 0 to 29, so the parameter types alone choose the mode. run()
 * switches on b, casts the stored Objects back to the types that constructor took, and passes them
 * to a static call. Modes 9 and 10 do their work inline instead. All fields are final, so every
 * run of one instance repeats the same action with the same arguments.
 */
package androidx.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFa1dSDK;
import com.evvodex.landxs.databinding.ActivityRechargeBinding;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.adapter.BookLibThreeRowAdapter;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.dto.UserSignDto;
import com.evvodex.landxs.module.main.fragment.TaskFragment;
import com.evvodex.landxs.module.recharge.activity.RechargeActivity$PromotionQueryResult;
import com.evvodex.landxs.module.recharge.activity.RechargeDialogActivity$PromotionQueryResult;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.messaging.EnhancedIntentService;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.B9;
import com.inmobi.media.E7;
import com.inmobi.media.Gb;
import com.inmobi.media.Jb;
import com.inmobi.media.N1;
import com.inmobi.media.R9;
import com.inmobi.media.T1;
import com.inmobi.media.T5;
import com.inmobi.media.ab;
import com.inmobi.media.fb;
import com.inmobi.media.j5_2;
import com.inmobi.media.vc;
import com.inmobi.media.w0_2;
import com.inmobi.media.y7;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.ak;
import com.ironsource.d4_2;
import com.ironsource.d4_2$c;
import com.ironsource.hi;
import com.ironsource.k5_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class f_2 implements Runnable {
    /**
     * Holds the first argument of the delegated call in most modes; in mode 20 it holds the Map,
     * and the String that is passed first sits in d.
     */
    public final Object c_4;
    /**
     * Holds the second argument of the delegated call, except in mode 20, where it is passed
     * first.
     */
    public final Object d;
    /**
     * Passed as the last argument in every delegating mode; in modes 9 and 10 it is the market
     * that receives the chosen product.
     */
    public final Object f;
    // Selects which call run() makes; set by the constructor that was used
    public final int b;

    /**
     * This overload and the next differ only in the third parameter: an Object[] selects mode 0
     * and QueryInterceptorDatabase.d.
     */
    public f_2(QueryInterceptorDatabase target, String first, Object[] second) {
        b = 0;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * A List as the third argument selects mode 1, so run() routes to QueryInterceptorDatabase.e
     * instead of d.
     */
    public f_2(QueryInterceptorDatabase target, String first, List second) {
        b = 1;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(SettableFuture target, WorkManagerImpl first, WorkRequest second) {
        b = 2;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(com.applovin.impl.adview.a_2 target, String first, String second) {
        b = 3;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(MaxAdViewImpl target, com.applovin.impl.mediation.ads.a_2.a_3 first,
            com.applovin.impl.mediation.d_2.b_2 second) {
        b = 4;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(com.applovin.impl.sdk.network.b_2 target, com.applovin.impl.sdk.network.d_2 first,
            AppLovinPostbackListener second) {
        b = 5;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(AFa1dSDK target, Context first, Intent second) {
        b = 6;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(BookLibThreeRowAdapter target, TextViewCustomFont first, BookCommonDto second) {
        b = 7;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(TaskFragment target, TaskReadAdDto first, UserSignDto second) {
        b = 8;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * Shares its List and RechargeMarket parameters with mode 10; the callback's class alone
     * decides between the activity and dialog variants.
     */
    public f_2(RechargeActivity$PromotionQueryResult target, List first, RechargeMarket second) {
        b = 9;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(RechargeDialogActivity$PromotionQueryResult target, List first, RechargeMarket second) {
        b = 10;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * This TaskCompletionSource is a different type from the com.google.android.gms.tasks one in
     * modes 14 and 15, so overload resolution keeps the modes apart.
     */
    public f_2(CancellationToken target, TaskCompletionSource first, Callable second) {
        b = 11;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * Takes the same request and Bundle as the next constructor; only the handler's class selects
     * mode 12 or 13.
     */
    public f_2(CustomTabLoginMethodHandler target, LoginClient.Request first, Bundle second) {
        b = 12;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(NativeAppLoginMethodHandler target, LoginClient.Request first, Bundle second) {
        b = 13;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * The Callable is the stored target here, so run() passes it first, ahead of the executor.
     */
    public f_2(Callable target, Executor first, com.google.android.gms.tasks.TaskCompletionSource second) {
        b = 14;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(EnhancedIntentService target, Intent first, com.google.android.gms.tasks.TaskCompletionSource second) {
        b = 15;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(B9 target, T5 first, JSONObject second) {
        b = 16;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * w0_2 is also the target of mode 23; here the Gb and status parameters select mode 17
     * instead.
     */
    public f_2(w0_2 target, Gb first, InMobiAdRequestStatus second) {
        b = 17;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(InMobiUnifiedIdInterface target, JSONObject first, Error second) {
        b = 18;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(N1 target, T1 first, Handler second) {
        b = 19;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * Parameters come in a different order from every other constructor: the leading String goes
     * into d and the Map into c_4.
     */
    public f_2(String first, Map target, fb second) {
        b = 20;
        this.d = first;
        this.c_4 = target;
        this.f = second;
    }

    public f_2(j5_2 target, R9 first, Context second) {
        b = 21;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(AdConfig.WebAssetCacheConfig target, vc first, Context second) {
        b = 22;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * The Function0 and Function1 parameters set this apart from the mode 17 constructor, which
     * also takes a w0_2 first.
     */
    public f_2(w0_2 target, Function0 first, Function1 second) {
        b = 23;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(y7 target, E7 first, ViewGroup second) {
        b = 24;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(ak target, AdapterNativeAdData first, AdapterNativeAdViewBinder second) {
        b = 25;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(d4_2 target, String first, d4_2.d_2 second) {
        b = 26;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * hi is the third parameter here, whereas mode 28 takes it as the target; the two overloads
     * differ in which position holds it.
     */
    public f_2(IronSourceError target, AdInfo first, hi second) {
        b = 27;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    public f_2(hi target, String first, Activity second) {
        b = 28;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * Mode 29 is the highest value assigned, and run() reaches it through its default branch.
     */
    public f_2(k5_2 target, View first, FrameLayout.LayoutParams second) {
        b = 29;
        this.c_4 = target;
        this.d = first;
        this.f = second;
    }

    /**
     * Each case casts the three stored Objects back to the types its constructor took. The mode
     * and the types are set together, so the casts match for any instance built through these
     * constructors.
     */
    @Override
    public final void run() {
        // Only the constructors set b, always to a value from 0 to 29, so the default branch
        // serves exactly mode 29.
        switch (b) {
        case 0: {
            QueryInterceptorDatabase.d((QueryInterceptorDatabase) c_4, (String) d, (Object[]) f);

            return;
        }
        case 1: {
            QueryInterceptorDatabase.e((QueryInterceptorDatabase) c_4, (String) d, (List) f);

            return;
        }
        case 2: {
            WorkerUpdater.c((SettableFuture) c_4, (WorkManagerImpl) d, (WorkRequest) f);

            return;
        }
        case 3: {
            com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) c_4, (String) d, (String) f);

            return;
        }
        case 4: {
            MaxAdViewImpl.k((MaxAdViewImpl) c_4, (com.applovin.impl.mediation.ads.a_2.a_3) d,
                    (com.applovin.impl.mediation.d_2.b_2) f);

            return;
        }
        case 5: {
            com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) c_4,
                    (com.applovin.impl.sdk.network.d_2) d, (AppLovinPostbackListener) f);

            return;
        }
        case 6: {
            AFa1dSDK.d((AFa1dSDK) c_4, (Context) d, (Intent) f);

            return;
        }
        case 7: {
            BookLibThreeRowAdapter.hideOverflowTag((BookLibThreeRowAdapter) c_4, (TextViewCustomFont) d,
                    (BookCommonDto) f);

            return;
        }
        case 8: {
            TaskFragment.dispatchAutoSignDialog((TaskFragment) c_4, (TaskReadAdDto) d, (UserSignDto) f);

            return;
        }
        case 9: {
            // Mode 9 does its work here instead of delegating to a static method.
            RechargeActivity$PromotionQueryResult callback = (RechargeActivity$PromotionQueryResult) c_4;
            List products = (List) d;
            RechargeMarket market = (RechargeMarket) f;
            // A null or empty list leaves the market and the promotion view untouched. Otherwise
            // only the first entry is used: with three products, element 0 becomes the market's
            // product and the other two are ignored.
            if ((products != null) && (!products.isEmpty())) {
                // The product is set before updatePromotionInfo, so the view is refreshed from a
                // market that already carries it.
                market.setProduct((RechargeDto) products.get(0));
                ((ActivityRechargeBinding) callback.this$0.mViewBinding).rplRechargePromotion.updatePromotionInfo(market);
            }

            return;
        }
        case 10: {
            RechargeDialogActivity$PromotionQueryResult callback = (RechargeDialogActivity$PromotionQueryResult) c_4;
            List products = (List) d;
            RechargeMarket market = (RechargeMarket) f;
            // Unlike mode 9, the promotion layout becomes visible even when no product came back;
            // in that case this run does not refresh its info.
            callback.this$0.rechargePromotionLayout.setVisibility(View.VISIBLE);
            if ((products != null) && (!products.isEmpty())) {
                // Same first-entry rule as mode 9: the market gets products.get(0) before the
                // layout is updated from it.
                market.setProduct((RechargeDto) products.get(0));
                callback.this$0.rechargePromotionLayout.updatePromotionInfo(market);
            }

            return;
        }
        case 11: {
            // Mode 11 calls through Task's Companion object rather than a static method on Task
            // itself.
            Task.Companion.f((CancellationToken) c_4, (TaskCompletionSource) d, (Callable) f);

            return;
        }
        case 12: {
            CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) c_4, (LoginClient.Request) d, (Bundle) f);

            return;
        }
        case 13: {
            NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) c_4, (LoginClient.Request) d, (Bundle) f);

            return;
        }
        case 14: {
            // The Callable stored in c_4 leads the call, followed by the executor and the
            // completion source.
            Utils.e((Callable) c_4, (Executor) d, (com.google.android.gms.tasks.TaskCompletionSource) f);

            return;
        }
        case 15: {
            EnhancedIntentService.b((EnhancedIntentService) c_4, (Intent) d,
                    (com.google.android.gms.tasks.TaskCompletionSource) f);

            return;
        }
        case 16: {
            B9.a((B9) c_4, (T5) d, (JSONObject) f);

            return;
        }
        case 17: {
            // Mode 17 stored the w0_2 in c_4, so Gb.a receives it first and the Gb from d second.
            Gb.a((w0_2) c_4, (Gb) d, (InMobiAdRequestStatus) f);

            return;
        }
        case 18: {
            Jb.b((InMobiUnifiedIdInterface) c_4, (JSONObject) d, (Error) f);

            return;
        }
        case 19: {
            // T1.a takes the N1 target first and the T1 held in d second.
            T1.a((N1) c_4, (T1) d, (Handler) f);

            return;
        }
        case 20: {
            // d is passed first because the mode 20 constructor stored its leading String there
            // and the Map in c_4. Reading c_4 first here would hand ab.c its arguments in the
            // wrong order.
            ab.c((String) d, (Map) c_4, (fb) f);

            return;
        }
        case 21: {
            j5_2.a((j5_2) c_4, (R9) d, (Context) f);

            return;
        }
        case 22: {
            // vc.a receives the config first and the vc from d second, matching the constructor's
            // parameter order.
            vc.a((AdConfig.WebAssetCacheConfig) c_4, (vc) d, (Context) f);

            return;
        }
        case 23: {
            w0_2.a((w0_2) c_4, (Function0) d, (Function1) f);

            return;
        }
        case 24: {
            y7.a((y7) c_4, (E7) d, (ViewGroup) f);

            return;
        }
        case 25: {
            ak.P((ak) c_4, (AdapterNativeAdData) d, (AdapterNativeAdViewBinder) f);

            return;
        }
        case 26: {
            // The call goes through d4_2$c even though the stored target is a d4_2.
            d4_2$c.c((d4_2) c_4, (String) d, (d4_2.d_2) f);

            return;
        }
        case 27: {
            // hi is passed last here, as the third argument, while mode 28 below passes it first.
            hi.i((IronSourceError) c_4, (AdInfo) d, (hi) f);

            return;
        }
        case 28: {
            hi.k((hi) c_4, (String) d, (Activity) f);

            return;
        }
        default: {
            // Reached only for mode 29, the one value the constructors set that has no explicit
            // case.
            k5_2.G((k5_2) c_4, (View) d, (FrameLayout.LayoutParams) f);

            return;
        }
        }
    }
}
