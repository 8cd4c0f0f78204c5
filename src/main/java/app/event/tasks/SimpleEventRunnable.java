/*
 * Runnable that holds no state except its kind code. Kind 0 logs a comment-popup click, kind 1
 * calls NativeProtocol.a, and any other kind calls Gc.b.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;
import com.facebook.internal.NativeProtocol;
import com.inmobi.media.Gc;

public final class SimpleEventRunnable implements Runnable {

    /**
     * Shared instances for kinds 0, 1 and 2. They can be reused because run reads nothing but
     * kind.
     */
    public static final SimpleEventRunnable FIRST = new SimpleEventRunnable(0),
            SECOND = new SimpleEventRunnable(1), THIRD = new SimpleEventRunnable(2);

    public final int kind;

    public SimpleEventRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logClickCommentPopup();
                return;
            case 1:
                NativeProtocol.a();
                return;
            default:
                Gc.b();
        }
    }
}
