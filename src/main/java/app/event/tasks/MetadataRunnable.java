/*
 * Runnable that, by its kind code, either logs that the VIP popup was shown or calls one of two
 * no-argument static hooks.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;
import com.facebook.appevents.aam.MetadataIndexer;
import com.inmobi.media.zb;

public final class MetadataRunnable implements Runnable {

    /**
     * Shared instances for kinds 0, 1 and 2. They hold no other state, so one instance can be
     * posted many times.
     */
    public static final MetadataRunnable FIRST = new MetadataRunnable(0), SECOND = new MetadataRunnable(1),
            THIRD = new MetadataRunnable(2);

    public final int kind;

    public MetadataRunnable(int kind) {
        this.kind = kind;
    }

    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logPresentVIPPopup();
                return;
            case 1:
                MetadataIndexer.a();
                return;
            // Any kind other than 0 or 1 ends here, not only 2.
            default:
                zb.b();
        }
    }
}
