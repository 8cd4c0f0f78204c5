/*
 * Runnable whose kind code chooses between EventUtils.logPresent10TimeCoinsPopup for kind 0 and
 * the purchase tracker's static b for any other kind.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;

public final class PurchaseRunnable implements Runnable {

    /**
     * Shared instances for kinds 0 and 1. They carry no other state.
     */
    public static final PurchaseRunnable FIRST = new PurchaseRunnable(0), SECOND = new PurchaseRunnable(1);

    public final int kind;

    public PurchaseRunnable(int kind) {
        this.kind = kind;
    }

    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logPresent10TimeCoinsPopup();
                return;
            default:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
        }
    }
}
