/*
 * Runnable with two shared instances: kind 0 calls AlarmManagerSchedulerBroadcastReceiver.a() and
 * kind 1 calls Db.g(), neither passing any arguments.
 */
package scheduling.tasks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.Db;

public final class SchedulerRunnable implements Runnable {
    public static final SchedulerRunnable cleanupTask;
    public final int kind;
    public static final SchedulerRunnable flushTask;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            }
        }
        Db.g();
    }

    static {
        // Both are built once in the static initializer, so every use of either field shares the
        // same instance.
        cleanupTask = new SchedulerRunnable(0);
        flushTask = new SchedulerRunnable(1);
    }

    public SchedulerRunnable(int kind) {
        this.kind = kind;
    }
}
