/*
 * Android touch listener that forwards each event to a static handler for either an
 * InMobiAdActivity (kind 0) or an n3_2 (kind 1). The constructor used decides which.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.n3_2;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatchListener(InMobiAdActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public TouchDispatchListener(n3_2 target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * The handler's boolean is returned as is. Android treats true as meaning this listener
     * consumed the event.
     */
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return InMobiAdActivity.c((InMobiAdActivity) target, view, motionEvent);
            default:
                return n3_2.d((n3_2) target, view, motionEvent);
        }
    }
}
