/*
 * Carries two strings and a kind code. When run, it passes both strings in their given order to
 * one of eleven targets: nine EventUtils loggers for book, audio and video clicks, exposures and
 * screen entries (kinds 0 to 8), UserDataStore.a for kind 9, and the click-listener companion for
 * everything else.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class TwoStringEventRunnable implements Runnable {

    public final String first, second;
    public final int kind;

    public TwoStringEventRunnable(String first, String second, int kind) {
        this.kind = kind;
        // All eleven branches store the same two values, so the constructor behaves the same for
        // any kind. kind is only read in run.
        switch (kind) {
            case 1:
                this.first = first;
                this.second = second;
                return;
            case 2:
                this.first = first;
                this.second = second;
                return;
            case 3:
                this.first = first;
                this.second = second;
                return;
            case 4:
                this.first = first;
                this.second = second;
                return;
            case 5:
                this.first = first;
                this.second = second;
                return;
            case 6:
                this.first = first;
                this.second = second;
                return;
            case 7:
                this.first = first;
                this.second = second;
                return;
            case 8:
                this.first = first;
                this.second = second;
                return;
            case 9:
                this.first = first;
                this.second = second;
                return;
            case 10:
                this.first = first;
                this.second = second;
                return;
            default:
                this.first = first;
                this.second = second;
        }
    }

    public void run() {
        // kind selects the call, and every branch passes first before second. For example, kind 6
        // sends first and second to logEnterBookDetail.
        switch (kind) {
            case 0:
                EventUtils.logEnterAudioPlayer(first, second);
                return;
            case 1:
                EventUtils.logBookClick(first, second);
                return;
            case 2:
                EventUtils.logAudioClick(first, second);
                return;
            case 3:
                EventUtils.logAudioExposure(first, second);
                return;
            case 4:
                EventUtils.logVideoClick(first, second);
                return;
            case 5:
                EventUtils.logVideoExposure(first, second);
                return;
            case 6:
                EventUtils.logEnterBookDetail(first, second);
                return;
            case 7:
                EventUtils.logEnterVideoPlayer(first, second);
                return;
            case 8:
                EventUtils.logBookExposure(first, second);
                return;
            case 9:
                UserDataStore.a(first, second);
                return;
            // Kind 10, which the constructor lists, has no case here and lands in this branch. So
            // do negative kinds and any kind above 10.
            default:
                ViewOnClickListener.Companion.a(first, second);
        }
    }
}
