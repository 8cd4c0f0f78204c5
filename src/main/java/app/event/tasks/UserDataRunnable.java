/*
 * Runnable that logs entry into the task center for kind 0 and calls UserDataStore.c for any other
 * kind.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.EventUtils;
import com.facebook.appevents.UserDataStore;

public final class UserDataRunnable implements Runnable {

    /**
     * Shared instances for kinds 0 and 1.
     */
    public static final UserDataRunnable FIRST = new UserDataRunnable(0), SECOND = new UserDataRunnable(1);

    public final int kind;

    public UserDataRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                EventUtils.logEnterTaskCenter();
                return;
            default:
                UserDataStore.c();
        }
    }
}
