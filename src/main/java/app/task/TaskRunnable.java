/*
 * Packs a deferred call and its two arguments into one Runnable. Each constructor overload fixes
 * an opcode from its parameter types and stores its arguments as target and payload. run()
 * switches on the opcode, casts both fields back to the types that overload took, and makes the
 * matching call or runs the inline logic. Opcodes 0 through 28 have explicit cases. Opcode 29 is
 * the only other value a constructor sets, and it reaches the default branch. All fields are
 * final, so an instance runs the same call every time it is run.
 */
package app.task;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.databinding.ActivityRechargeBinding;
import com.evvodex.landxs.module.login.model.LoginLineModel;
import com.evvodex.landxs.module.reader.activity.ReadBasePageFragment;
import com.evvodex.landxs.module.recharge.activity.RechargeActivity;
import com.evvodex.landxs.module.recharge.activity.RechargeDialogActivity;
import com.evvodex.landxs.module.recharge.activity.TeenFoldCoinsActivity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.LoginLogger;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.base.Supplier;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableCollection;
import com.google.common.eventbus.Subscriber;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.common.util.concurrent.AggregateFuture;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

import provider.PendingProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.logging.Logger;

/**
 * Shared runnable for deferred callbacks; the opcode picks which callback runs with the two captured values.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch case in run(). Only the constructors set it, and each one pins a single
     * value from 0 to 29.
     */
    public final int opcode;
    /**
     * First constructor argument. run() casts it back to the type that overload declared, so for
     * any instance built here the opcode and this field's runtime type agree.
     */
    public final Object target;
    /**
     * Second constructor argument, cast the same way; for opcode 26 it stays a plain Object and is
     * passed to the subscriber uncast.
     */
    public final Object payload;

    @Override
    public final void run() {
        // Each case casts both fields to its own expected types, so fields from another overload
        // would throw ClassCastException; pairing the opcode with the types inside each
        // constructor is what prevents that.
        switch(opcode) {
            case 0:
                LoginLineModel.loginAsync((LoginLineModel) this.target, (Activity) this.payload);
                break;
            case 1:
                ReadBasePageFragment.deliverChapterContent((ReadBasePageFragment) this.target, (List) this.payload);
                break;
            case 2:
                RechargeActivity.showRechargeListSuccess((RechargeActivity) this.target, (List) this.payload);
                break;
            // Unlike most cases, the recharge screen's VIP list handling is inlined; it reaches
            // the enclosing RechargeActivity through the callback's this$0 field.
            case 3: {
                RechargeActivity.VipQueryCallback callback = (RechargeActivity.VipQueryCallback) this.target;
                // The value 0 passed to setVisibility below is View.VISIBLE, so the subscribe
                // label and the VIP list are shown whenever this case runs, even for an empty
                // list.
                List vipList = (List) this.payload;
                ((ActivityRechargeBinding) callback.this$0.mViewBinding).tvRechargeSubscribe.setVisibility(0);
                ((ActivityRechargeBinding) callback.this$0.mViewBinding).ryVipList.setVisibility(0);
                // The list must go into the adapter before the decoration is built, because the
                // decoration takes getData().size() - 1; with five VIP entries it receives 4, and
                // with an empty list it receives -1.
                callback.this$0.vipAdapter.setList(vipList);
                ((ActivityRechargeBinding) callback.this$0.mViewBinding).ryVipList
                        .addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL,
                        SizeUtil.dp2px(4.5F), 0, callback.this$0.vipAdapter.getData().size() - 1, SizeUtil.dp2px(18.0F),
                        SizeUtil.dp2px(18.0F)));
                break;
            }
            case 4:
                RechargeDialogActivity.showRechargeList((RechargeDialogActivity) this.target, (List) this.payload);
                break;
            // Dialog variant of case 3: it changes no visibility and passes 7.5 instead of 18.0 to
            // the last two SizeUtil.dp2px calls. The last-index argument is derived the same way,
            // after setList.
            case 5: {
                RechargeDialogActivity.VipQueryCallback callback = (RechargeDialogActivity.VipQueryCallback) this.target;
                List vipList = (List) this.payload;
                callback.this$0.vipAdapter.setList(vipList);
                callback.this$0.ryVipList.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL,
                        SizeUtil.dp2px(4.5F), 0, callback.this$0.vipAdapter.getData().size() - 1, SizeUtil.dp2px(7.5F),
                        SizeUtil.dp2px(7.5F)));
                break;
            }
            case 6:
                TeenFoldCoinsActivity.setAdapterList((TeenFoldCoinsActivity) this.target, (List) this.payload);
                break;
            // Every case except 3, 5, 26 and 27 makes one helper call with both fields, target
            // first and payload second.
            case 7:
                AccessTokenManager.a((AccessTokenManager) this.target, (AccessToken.AccessTokenRefreshCallback) this.payload);
                break;
            case 8:
                FacebookSdk.f((Context) this.target, (String) this.payload);
                break;
            case 9:
                GraphRequest.Companion.b((ArrayList) this.target, (GraphRequestBatch) this.payload);
                break;
            case 10:
                ProgressOutputStream.a((GraphRequestBatch.Callback) this.target, (ProgressOutputStream) this.payload);
                break;
            case 11:
                AppEventQueue.c((AccessTokenAppIdPair) this.target, (AppEvent) this.payload);
                break;
            case 12:
                AppEventQueue.f((AccessTokenAppIdPair) this.target, (SessionEventsState) this.payload);
                break;
            case 13:
                AppEventsLoggerImpl.Companion.b((Context) this.target, (AppEventsLoggerImpl) this.payload);
                break;
            case 14:
                MetadataViewObserver.a((View) this.target, (MetadataViewObserver) this.payload);
                break;
            case 15:
                CodelessLoggingEventListener.a((String) this.target, (Bundle) this.payload);
                break;
            // ViewIndexer is the target here but the payload in case 17, so the constructor's
            // argument order decides which helper runs.
            case 16:
                ViewIndexer.b((ViewIndexer) this.target, (TimerTask) this.payload);
                break;
            case 17:
                ViewIndexer.a((String) this.target, (ViewIndexer) this.payload);
                break;
            case 18:
                InAppPurchaseBillingClientWrapper.a((InAppPurchaseBillingClientWrapper) this.target, (Runnable) this.payload);
                break;
            case 19:
                OnDeviceProcessingManager.b((String) this.target, (AppEvent) this.payload);
                break;
            case 20:
                Task.Companion.a((ScheduledFuture) this.target, (TaskCompletionSource) this.payload);
                break;
            case 21:
                LoginLogger.a((LoginLogger) this.target, (Bundle) this.payload);
                break;
            // LoginButton is the target here and the payload in case 23; the same argument-order
            // rule picks between them.
            case 22:
                LoginButton.d((LoginButton) this.target, (FetchedAppSettings) this.payload);
                break;
            case 23:
                LoginButton.b((String) this.target, (LoginButton) this.payload);
                break;
            case 24:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.target, (JobParameters) this.payload);
                break;
            case 25:
                RemovalListeners.a((RemovalListener) this.target, (RemovalNotification) this.payload);
                break;
            // Calls the subscriber method directly with the event. An InvocationTargetException is
            // unwrapped with getCause, so the bus's handler receives what the subscriber method
            // itself threw, along with the bus, the event, the subscriber's target object and its
            // method. Unchecked exceptions are not caught and propagate out of run().
            case 26: {
                Subscriber subscriber = (Subscriber) this.target;
                Object event = this.payload;
                try {
                    subscriber.invokeSubscriberMethod(event);
                } catch (InvocationTargetException e) {
                    subscriber.bus.handleSubscriberException(e.getCause(),
                            new SubscriberExceptionContext(subscriber.bus, event, subscriber.target, subscriber.method));
                }
                break;
            }
            // Runs the aggregate future's count-decrement step with the futures collection that
            // was captured at construction.
            case 27: {
                AggregateFuture aggregateFuture = (AggregateFuture) this.target;
                ImmutableCollection futures = (ImmutableCollection) this.payload;
                Logger logger = AggregateFuture.logger;
                aggregateFuture.decrementCountAndMaybeComplete(futures);
                break;
            }
            case 28:
                Callables.b((Supplier) this.target, (Runnable) this.payload);
                break;
            // Only opcode 29, from the (PendingProvider, Provider) overload, lands here. A new
            // opcode without its own case above would fall through and have its fields cast to
            // PendingProvider and Provider.
            default:
                ComponentRuntime.d((PendingProvider) this.target, (Provider) this.payload);
                break;
        }
    }

    /**
     * Java chooses among these overloads by the compile-time types of the arguments, so the same
     * objects held in differently typed variables can select a different opcode.
     */
    public TaskRunnable(String str, ViewIndexer viewIndexer) {
        this.opcode = 17;
        this.target = str;
        this.payload = viewIndexer;
    }

    public TaskRunnable(InAppPurchaseBillingClientWrapper inAppPurchaseBillingClientWrapper, Runnable runnable) {
        this.opcode = 18;
        this.target = inAppPurchaseBillingClientWrapper;
        this.payload = runnable;
    }

    /**
     * Four overloads take a String first (opcodes 15, 17, 19, 23), so a literal null as the second
     * argument is ambiguous and will not compile; a typed variable or a cast chooses the case.
     */
    public TaskRunnable(String str, Bundle bundle) {
        this.opcode = 15;
        this.target = str;
        this.payload = bundle;
    }


    public TaskRunnable(String str, AppEvent appEvent) {
        this.opcode = 19;
        this.target = str;
        this.payload = appEvent;
    }

    public TaskRunnable(ScheduledFuture scheduledFuture, TaskCompletionSource taskCompletionSource) {
        this.opcode = 20;
        this.target = scheduledFuture;
        this.payload = taskCompletionSource;
    }

    public TaskRunnable(ViewIndexer viewIndexer, TimerTask timerTask) {
        this.opcode = 16;
        this.target = viewIndexer;
        this.payload = timerTask;
    }

    public TaskRunnable(LoginButton loginButton, FetchedAppSettings fetchedAppSettings) {
        this.opcode = 22;
        this.target = loginButton;
        this.payload = fetchedAppSettings;
    }

    public TaskRunnable(LoginLogger loginLogger, Bundle bundle) {
        this.opcode = 21;
        this.target = loginLogger;
        this.payload = bundle;
    }

    public TaskRunnable(String str, LoginButton loginButton) {
        this.opcode = 23;
        this.target = str;
        this.payload = loginButton;
    }

    public TaskRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.opcode = 24;
        this.target = jobInfoSchedulerService;
        this.payload = jobParameters;
    }

    public TaskRunnable(RemovalListener removalListener, RemovalNotification removalNotification) {
        this.opcode = 25;
        this.target = removalListener;
        this.payload = removalNotification;
    }

    /**
     * The event parameter is typed Object, so any event is accepted; a first argument whose static
     * type is Subscriber is what selects opcode 26.
     */
    public TaskRunnable(Subscriber subscriber, Object event) {
        this.opcode = 26;
        this.target = subscriber;
        this.payload = event;
    }

    public TaskRunnable(AggregateFuture aggregateFuture, ImmutableCollection futures) {
        this.opcode = 27;
        this.target = aggregateFuture;
        this.payload = futures;
    }

    public TaskRunnable(Supplier supplier, Runnable runnable) {
        this.opcode = 28;
        this.target = supplier;
        this.payload = runnable;
    }

    /**
     * This is the only constructor that yields opcode 29, which run() handles in its default
     * branch.
     */
    public TaskRunnable(PendingProvider pendingProvider, Provider provider) {
        this.opcode = 29;
        this.target = pendingProvider;
        this.payload = provider;
    }

    /**
     * With a Context first, an AppEventsLoggerImpl payload selects opcode 13 and a String payload
     * selects opcode 8.
     */
    public TaskRunnable(Context context, AppEventsLoggerImpl appEventsLogger) {
        this.opcode = 13;
        this.target = context;
        this.payload = appEventsLogger;
    }

    public TaskRunnable(Context context, String str) {
        this.opcode = 8;
        this.target = context;
        this.payload = str;
    }

    public TaskRunnable(View view, MetadataViewObserver metadataViewObserver) {
        this.opcode = 14;
        this.target = view;
        this.payload = metadataViewObserver;
    }

    public TaskRunnable(LoginLineModel loginLineModel, Activity activity) {
        this.opcode = 0;
        this.target = loginLineModel;
        this.payload = activity;
    }

    public TaskRunnable(ReadBasePageFragment fragment, List list) {
        this.opcode = 1;
        this.target = fragment;
        this.payload = list;
    }

    /**
     * The callback and the activity overloads for RechargeActivity map to separate opcodes, 3 and
     * 2, even though both carry a List.
     */
    public TaskRunnable(RechargeActivity.VipQueryCallback callback, List list) {
        this.opcode = 3;
        this.target = callback;
        this.payload = list;
    }

    public TaskRunnable(RechargeActivity activity, List list) {
        this.opcode = 2;
        this.target = activity;
        this.payload = list;
    }

    /**
     * Likewise for RechargeDialogActivity: the callback gives 5 and the activity gives 4.
     */
    public TaskRunnable(RechargeDialogActivity.VipQueryCallback callback, List list) {
        this.opcode = 5;
        this.target = callback;
        this.payload = list;
    }

    public TaskRunnable(RechargeDialogActivity activity, List list) {
        this.opcode = 4;
        this.target = activity;
        this.payload = list;
    }

    public TaskRunnable(TeenFoldCoinsActivity activity, List list) {
        this.opcode = 6;
        this.target = activity;
        this.payload = list;
    }

    public TaskRunnable(AccessTokenManager accessTokenManager, AccessToken.AccessTokenRefreshCallback callback) {
        this.opcode = 7;
        this.target = accessTokenManager;
        this.payload = callback;
    }

    /**
     * Here a GraphRequestBatch.Callback is the target, while in opcode 9 the GraphRequestBatch
     * itself is the payload.
     */
    public TaskRunnable(GraphRequestBatch.Callback callback, ProgressOutputStream progressOutputStream) {
        this.opcode = 10;
        this.target = callback;
        this.payload = progressOutputStream;
    }

    /**
     * Shares its first type with the next overload; the payload's static type, AppEvent or
     * SessionEventsState, picks opcode 11 or 12.
     */
    public TaskRunnable(AccessTokenAppIdPair accessTokenAppIdPair, AppEvent appEvent) {
        this.opcode = 11;
        this.target = accessTokenAppIdPair;
        this.payload = appEvent;
    }

    public TaskRunnable(AccessTokenAppIdPair accessTokenAppIdPair, SessionEventsState sessionEventsState) {
        this.opcode = 12;
        this.target = accessTokenAppIdPair;
        this.payload = sessionEventsState;
    }

    /**
     * The target is typed ArrayList rather than List, so a value whose static type is only List
     * does not match this overload.
     */
    public TaskRunnable(ArrayList list, GraphRequestBatch graphRequestBatch) {
        this.opcode = 9;
        this.target = list;
        this.payload = graphRequestBatch;
    }

}
