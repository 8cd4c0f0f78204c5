/*
 * Wraps an integer and a kind code in a Runnable. run picks one of five EventUtils logging calls
 * by kind and passes the integer to it.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;

public final class IntEventRunnable implements Runnable {

    public final int value, kind;

    public IntEventRunnable(int value, int kind) {
        this.kind = kind;
        // Every branch stores value unchanged, including kind 0 through the default branch, so
        // only run ever reads kind.
        switch (kind) {
            case 1:
                this.value = value;
                return;
            case 2:
                this.value = value;
                return;
            case 3:
                this.value = value;
                return;
            default:
                this.value = value;
        }
    }

    @Override
    public void run() {
        // Kinds 0 to 3 have their own calls. Any other kind, such as 4 or -1, is logged through
        // logIntValueEvent.
        switch (kind) {
            case 0:
                EventUtils.logCloseCommentPopup(value);
                return;
            case 1:
                EventUtils.logPresentCommentPopup(value);
                return;
            case 2:
                EventUtils.logEnterTopupPage(value);
                return;
            case 3:
                EventUtils.logClickReadingTask(value);
                return;
            default:
                EventUtils.logIntValueEvent(value);
        }
    }
}
