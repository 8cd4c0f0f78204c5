/*
 * Carries one string and a kind code. run logs a return from book detail for kind 0, hands the
 * string to AnalyticsUserIDStore.a for kind 1, and hands it to X0.b for any other kind.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.inmobi.media.X0;

public final class StringEventRunnable implements Runnable {

    public final int kind;
    public final String text;

    public StringEventRunnable(String text, int kind) {
        this.kind = kind;
        // Both branches store text unchanged, so kind only matters in run.
        switch (kind) {
            case 1:
                this.text = text;
                return;
            default:
                this.text = text;
        }
    }

    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logBackFromBookDetail(text);
                return;
            case 1:
                AnalyticsUserIDStore.a(this.text);
                return;
            default:
                X0.b(text);
        }
    }
}
