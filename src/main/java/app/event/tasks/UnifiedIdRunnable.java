/*
 * Runnable whose kind code picks one of three calls: logging the close of the retain popup for
 * kind 0, Y1.a for kind 1, and InMobiUnifiedIdService.a for any other kind.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;
import com.inmobi.media.Y1;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

public final class UnifiedIdRunnable implements Runnable {

    /**
     * Shared instances for kinds 0, 1 and 2. run uses no state beyond kind.
     */
    public static final UnifiedIdRunnable FIRST = new UnifiedIdRunnable(0), SECOND = new UnifiedIdRunnable(1),
            THIRD = new UnifiedIdRunnable(2);

    public final int kind;

    public UnifiedIdRunnable(int kind) {
        this.kind = kind;
    }

    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logCloseRetainPupup();
                return;
            case 1:
                Y1.a();
                return;
            default:
                InMobiUnifiedIdService.a();
        }
    }
}
