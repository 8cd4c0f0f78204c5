/*
 * Carries a string and a kind code. run logs the string as a generic popup event for kind 0 and
 * passes it to CodelessManager.a for any other kind.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;
import com.facebook.appevents.codeless.CodelessManager;

public final class NamedEventRunnable implements Runnable {

    public final int kind;
    public final String text;

    public NamedEventRunnable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logGenericPopup(text);
                return;
            default:
                CodelessManager.a(text);
                return;
        }
    }
}
