/*
 * Holds a string, three integers and a kind code for a playback event. run sends them to the audio
 * logger for kind 0 and to the video logger for any other kind.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;

public final class RangeEventRunnable implements Runnable {

    public final int start, end, count, kind;
    public final String text;

    /**
     * The constructor takes text first, and run keeps the order text, start, end, count for both
     * calls.
     */
    public RangeEventRunnable(String text, int start, int end, int count, int kind) {
        this.kind = kind;
        this.text = text;
        this.start = start;
        this.end = end;
        this.count = count;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logAudioPlaying(text, start, end, count);
                return;
            default:
                EventUtils.logVideoPlaying(text, start, end, count);
        }
    }
}
