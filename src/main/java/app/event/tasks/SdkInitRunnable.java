/*
 * Runnable that logs a feedback submission for kind 0 and calls InMobiSdk.b for any other kind.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;
import com.inmobi.sdk.InMobiSdk;

public final class SdkInitRunnable implements Runnable {

    /**
     * Shared stateless instances for kinds 0 and 1.
     */
    public static final SdkInitRunnable FIRST = new SdkInitRunnable(0), SECOND = new SdkInitRunnable(1);

    public final int kind;

    public SdkInitRunnable(int kind) {
        this.kind = kind;
    }

    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logSubmitFeedback();
                return;
            default:
                InMobiSdk.b();
        }
    }
}
