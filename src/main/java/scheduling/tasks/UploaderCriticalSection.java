/*
 * Critical section, run by a SynchronizationGuard, that calls an Uploader step on a transport
 * context and returns its result. Kind 0 picks Uploader.b and any other kind picks Uploader.d.
 */
package scheduling.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final TransportContext context;
    public final Uploader uploader;
    /**
     * Set by the caller; only 0 is told apart from all other values.
     */
    public final int kind;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.context = transportContext;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                return Uploader.b(this.uploader, this.context);
            }
        }
        return Uploader.d(this.uploader, this.context);
    }
}
