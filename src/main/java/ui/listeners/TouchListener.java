/*
 * Routes touch events from a view to a static handler on whichever activity was passed in. The
 * constructor overload picks the kind, and onTouch returns the handler's result, which tells the
 * view system whether the touch was consumed.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.evvodex.landxs.module.book.activity.BookDetailActivity;
import com.inmobi.ads.rendering.InMobiAdActivity;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(BookDetailActivity bookDetailActivity) {
        this.kind = 0;
        this.target = bookDetailActivity;
    }

    public TouchListener(InMobiAdActivity inMobiAdActivity) {
        this.kind = 1;
        this.target = inMobiAdActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only kind 0 goes to the book detail handler. Any other kind calls a on the ad activity.
        switch (this.kind) {
            case 0:
                return BookDetailActivity.onPagerTouch((BookDetailActivity) this.target, view, event);
            default:
                return InMobiAdActivity.a((InMobiAdActivity) this.target, view, event);
        }
    }
}
