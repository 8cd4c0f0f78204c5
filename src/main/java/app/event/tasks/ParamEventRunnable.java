/*
 * Holds two integers and a string for a recharge event. run logs the recharge as canceled for kind
 * 0 and as successful for every other kind, passing the three values in the same order.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;

public final class ParamEventRunnable implements Runnable {

    public final int firstInt, secondInt, kind;
    public final String text;

    public ParamEventRunnable(int firstInt, int secondInt, String text, int kind) {
        this.kind = kind;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.text = text;
    }

    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logRechargeCanceled(firstInt, secondInt, text);
                return;
            // Any non-zero kind records a success, not only 1.
            default:
                EventUtils.logRechargeSuccessed(firstInt, secondInt, text);
        }
    }
}
