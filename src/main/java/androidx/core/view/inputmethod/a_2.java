package androidx.core.view.inputmethod;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;

import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.evvodex.landxs.dialog.RechargeRetainDialog;
import com.evvodex.landxs.dialog.TaskReadAdDialog;
import com.evvodex.landxs.module.book.activity.BookMoreLikeListActivity;
import com.evvodex.landxs.module.book.adapter.PicListAdapter;
import com.evvodex.landxs.module.book.fragment.SearchHotListFragment;
import com.evvodex.landxs.module.main.activity.CommentDetailActivity;
import com.evvodex.landxs.module.main.activity.ShowPicsActivity;
import com.evvodex.landxs.module.main.fragment.BookMallFragment;
import com.evvodex.landxs.module.main.fragment.ShelfAudioFragment;
import com.evvodex.landxs.module.main.fragment.TaskFragment;
import com.evvodex.landxs.module.reader.activity.BookOverActivity;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.module.recharge.activity.BaseRechargeActivity;
import com.evvodex.landxs.module.recharge.activity.RechargeRecordActivity;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.widget.ToolbarView;
import com.evvodex.landxs.widget.aliplayer.episode.AUIVideoEpisodeController;
import com.evvodex.landxs.widget.aliplayer.function.player.AliyunRenderView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.ironsource.a0_2;
import com.ironsource.hg;
import com.ironsource.x_2;
import com.ironsource.y_2;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.api.internal.LineApiClientImpl;
import com.linecorp.linesdk.internal.InternalAccessToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;

import org.json.JSONArray;

/**
 * Shared listener: each constructor stores a target and a kind, and each callback forwards to that target.
 */
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, LottieNetworkCacheProvider, Function, OnItemClickListener, PicListAdapter.OnPicClickListener, OnRefreshListener, ToolbarView.OnClickListener, RechargeRetainDialog.OnRechargeRetainListener, IPlayer.OnErrorListener, IPlayer.OnStateChangedListener, DaemonRequest.Callback, LoginClient.OnCompletedListener, Deferred.DeferredHandler, a0_2, LineApiClientImpl.a_2 {
    /**
     * Set once by the constructor and read only by the callbacks that switch on it. It must match
     * the target's runtime type, or the casts in those switches fail.
     */
    public final int kind;
    /**
     * Holds whichever object the constructor received. Each callback casts it to one fixed type,
     * so a callback runs only for instances built with the matching constructor.
     */
    public final Object target;

    public a_2(ContextSwitchDialog contextSwitchDialog) {
        this.kind = 18;
        this.target = contextSwitchDialog;
    }

    public a_2(b_2 adObject) {
        this.kind = 2;
        this.target = adObject;
    }

    public a_2(LoginFragment loginFragment) {
        this.kind = 19;
        this.target = loginFragment;
    }

    public a_2(CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener) {
        this.kind = 20;
        this.target = crashlyticsRemoteConfigListener;
    }

    public a_2(hg hgVar) {
        this.kind = 21;
        this.target = hgVar;
    }

    public a_2(LineApiClientImpl lineApiClientImpl) {
        this.kind = 22;
        this.target = lineApiClientImpl;
    }

    /**
     * As with the Context overload, a more specific constructor wins at compile time. Only an
     * argument typed as View gets kind 0.
     */
    public a_2(View view) {
        this.kind = 0;
        this.target = view;
    }

    /**
     * Java picks the most specific overload. An argument whose static type matches a narrower
     * constructor gets that constructor's kind, not kind 1. To force kind 1, cast the argument to
     * Context.
     */
    public a_2(Context context) {
        this.kind = 1;
        this.target = context;
    }

    public a_2(AppLovinNativeAdImpl appLovinNativeAdImpl) {
        this.kind = 3;
        this.target = appLovinNativeAdImpl;
    }

    public a_2(TaskReadAdDialog taskReadAdDialog) {
        this.kind = 4;
        this.target = taskReadAdDialog;
    }

    public a_2(BookMoreLikeListActivity bookMoreLikeListActivity) {
        this.kind = 5;
        this.target = bookMoreLikeListActivity;
    }

    public a_2(SearchHotListFragment searchHotListFragment) {
        this.kind = 6;
        this.target = searchHotListFragment;
    }

    public a_2(CommentDetailActivity commentDetailActivity) {
        this.kind = 7;
        this.target = commentDetailActivity;
    }

    public a_2(ShowPicsActivity showPicsActivity) {
        this.kind = 8;
        this.target = showPicsActivity;
    }

    public a_2(BookMallFragment bookMallFragment) {
        this.kind = 9;
        this.target = bookMallFragment;
    }

    public a_2(ShelfAudioFragment shelfAudioFragment) {
        this.kind = 10;
        this.target = shelfAudioFragment;
    }

    public a_2(TaskFragment taskFragment) {
        this.kind = 11;
        this.target = taskFragment;
    }

    public a_2(BookOverActivity bookOverActivity) {
        this.kind = 12;
        this.target = bookOverActivity;
    }

    public a_2(BookReadActivity bookReadActivity) {
        this.kind = 13;
        this.target = bookReadActivity;
    }

    public a_2(BaseRechargeActivity baseRechargeActivity) {
        this.kind = 14;
        this.target = baseRechargeActivity;
    }

    public a_2(RechargeRecordActivity rechargeRecordActivity) {
        this.kind = 15;
        this.target = rechargeRecordActivity;
    }

    public a_2(AUIVideoEpisodeController aUIVideoEpisodeController) {
        this.kind = 16;
        this.target = aUIVideoEpisodeController;
    }

    public a_2(AliyunRenderView aliyunRenderView) {
        this.kind = 17;
        this.target = aliyunRenderView;
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        // Ignores kind. Only instances built from a View, which is kind 0, can serve as this
        // listener.
        return InputConnectionCompat.a((View) this.target, info, flags, opts);
    }

    /**
     * This overload and the next share a name and differ only by parameter type. Each casts the
     * target to its own owner type without checking kind.
     */
    @Override // com.facebook.gamingservices.cloudgaming.DaemonRequest.Callback
    public final void onCompleted(GraphResponse response) {
        ContextSwitchDialog.b((ContextSwitchDialog) this.target, response);
    }

    @Override // com.facebook.login.LoginClient.OnCompletedListener
    public final void onCompleted(LoginClient.Result outcome) {
        LoginFragment.a((LoginFragment) this.target, outcome);
    }

    /**
     * Overloads the method below by parameter type. Only kind 21 instances have an hg target.
     */
    @Override // com.ironsource.a0_2
    public final x_2 a(y_2 input) {
        return hg.i((hg) this.target, input);
    }

    /**
     * Only kind 22 instances have a LineApiClientImpl target.
     */
    @Override // com.linecorp.linesdk.api.internal.LineApiClientImpl.a_2
    public final LineApiResponse a(InternalAccessToken internalAccessToken) {
        return LineApiClientImpl.f((LineApiClientImpl) this.target, internalAccessToken);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Only kind 20 instances have a CrashlyticsRemoteConfigListener target.
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Only kinds 2 and 3 may reach this. Every kind other than 2 takes the
        // AppLovinNativeAdImpl branch, so a target of any other type fails that cast with
        // ClassCastException.
        switch (this.kind) {
            case 2:
                return b_2.U((b_2) this.target, (JSONArray) obj);
            default:
                return AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) this.target, (tl) obj);
        }
    }

    @Override // com.airbnb.lottie.network.LottieNetworkCacheProvider
    public final File getCacheDir() {
        // Casts without checking kind. Only a Context target, as built by the kind 1 constructor,
        // passes the cast.
        return L.a((Context) this.target);
    }

    @Override // com.evvodex.landxs.dialog.RechargeRetainDialog.OnRechargeRetainListener
    public final void onRechargeRetain(RechargeDto item) {
        // Kind 14 only. Any other target fails the cast.
        BaseRechargeActivity.handleRechargeRetain((BaseRechargeActivity) this.target, item);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Valid only for kinds 4, 5, 6, 7, 10 and 11. Kind 11 has no case of its own and is
        // handled by the default branch.
        switch (this.kind) {
            case 4:
                TaskReadAdDialog.handleItemClick((TaskReadAdDialog) this.target, adapter, view, position);
                break;
            case 5:
                BookMoreLikeListActivity.handleItemClick((BookMoreLikeListActivity) this.target, adapter, view, position);
                break;
            case 6:
                SearchHotListFragment.handleItemClick((SearchHotListFragment) this.target, adapter, view, position);
                break;
            case 7:
                CommentDetailActivity.handleItemClick((CommentDetailActivity) this.target, adapter, view, position);
                break;
            case 10:
                ShelfAudioFragment.handleItemClick((ShelfAudioFragment) this.target, adapter, view, position);
                break;
            // Reached by kind 11 and by any unlisted kind. A target that is not a TaskFragment
            // throws ClassCastException here.
            default:
                TaskFragment.handleItemClick((TaskFragment) this.target, adapter, view, position);
                break;
        }
    }

    @Override // com.evvodex.landxs.module.book.adapter.PicListAdapter.OnPicClickListener
    public final void onClickPic() {
        ((ShowPicsActivity) this.target).finish();
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Kind 9 only.
        BookMallFragment.handleRefresh((BookMallFragment) this.target, refreshLayout);
    }

    @Override // com.evvodex.landxs.widget.ToolbarView.OnClickListener
    public final void itemBackClick() {
        // Kinds 12, 13 and 15 are the only valid callers. Kind 15 relies on the default branch.
        switch (this.kind) {
            case 12:
                BookOverActivity.handleBackClick((BookOverActivity) this.target);
                break;
            case 13:
                ((BookReadActivity) this.target).finish();
                break;
            // Any kind other than 12 or 13 lands here, so the target must be a
            // RechargeRecordActivity.
            default:
                ((RechargeRecordActivity) this.target).finish();
                break;
        }
    }

    @Override // com.aliyun.player.IPlayer.OnErrorListener
    public final void onError(ErrorInfo errorInfo) {
        // Kind 16 only.
        AUIVideoEpisodeController.handlePlayerError((AUIVideoEpisodeController) this.target, errorInfo);
    }

    @Override // com.aliyun.player.IPlayer.OnStateChangedListener
    public final void onStateChanged(int state) {
        // Kind 17 only. The state value is passed on unchanged.
        AliyunRenderView.handleStateChanged((AliyunRenderView) this.target, state);
    }
}
