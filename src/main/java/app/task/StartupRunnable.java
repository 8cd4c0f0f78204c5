/*
 * Runs one of three argument-free callbacks chosen by the integer id: 0 calls
 * LoginLineModel.logOutAsync, 1 calls EventUtils.logClose10TimeCoinsPopup, and every other id,
 * including 2, runs the in-app purchase tracker's initializer call.
 */
package app.task;

import com.evvodex.landxs.module.login.model.LoginLineModel;
import com.evvodex.landxs.utils.EventUtils;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;

/**
 * Shared runnable for argument-free callbacks; the id picks which one runs.
 */
public final class StartupRunnable implements Runnable {
    /**
     * Fixed at construction; the three shared instances below use 0, 1 and 2.
     */
    public final int id;
    public static final StartupRunnable LOGIN_INIT = new StartupRunnable(0);
    public static final StartupRunnable EVENT_INIT = new StartupRunnable(1);
    public static final StartupRunnable TRACK_INIT = new StartupRunnable(2);

    public StartupRunnable(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        switch(id) {
            case 0:
                LoginLineModel.logOutAsync();
                break;
            case 1:
                EventUtils.logClose10TimeCoinsPopup();
                break;
            default:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                break;
        }
    }
}
