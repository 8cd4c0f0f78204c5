/*
 * Wraps a deferred static call on FirebaseInstallations, made with the stored instance and flag,
 * so it can be handed to an executor as a Runnable.
 */
package app.services;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int kind;

    public final FirebaseInstallations installations;

    public final boolean flag;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean flag, int kind) {
        this.kind = kind;
        this.installations = firebaseInstallations;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Only kind 0 calls d. Every other value of kind, not just 1, falls through to c.
        switch (this.kind) {
            case 0:
                FirebaseInstallations.d(this.installations, this.flag);
                return;
            default:
                FirebaseInstallations.c(this.installations,  this.flag);
                return;
        }
    }
}
