/*
 * Runnable that replays a captured call. Kind 0 passes an Uploader, a transport context, a code
 * and a Runnable to Uploader.a. Kind 1 passes an x_2 source, an adapter error type, a code and a
 * message to x_2.h.
 */
package scheduling.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.x_2;

public final class ReportRunnable implements Runnable {
    public final int code;
    /**
     * TransportContext for kind 0 and AdapterErrorType for kind 1; extra likewise holds the
     * Runnable or the message.
     */
    public final Object payload;
    public final Object target;
    public final int kind;
    public final Object extra;

    public ReportRunnable(Uploader uploader, TransportContext transportContext, int code, Runnable runnable) {
        this.kind = 0;
        this.target = uploader;
        this.payload = transportContext;
        this.code = code;
        this.extra = runnable;
    }

    public ReportRunnable(x_2 source, AdapterErrorType adapterErrorType, int code, String message) {
        this.kind = 1;
        this.target = source;
        this.payload = adapterErrorType;
        this.code = code;
        this.extra = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Uploader.a((Uploader)this.target, (TransportContext)this.payload, this.code, (Runnable)this.extra);
                // Returning here keeps kind 0 from falling through to the x_2.h call.
                return;
            }
        }
        x_2.h((x_2)this.target, (AdapterErrorType)this.payload, this.code, (String)this.extra);
    }
}
