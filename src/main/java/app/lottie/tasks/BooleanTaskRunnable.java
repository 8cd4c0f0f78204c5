/*
 * Pairs a boolean flag with one payload object and, on run, hands both to a static helper chosen
 * by the payload's type. Each constructor fixes kind from its parameter type (0 for InputStream, 1
 * for q1_2.a_2, 2 for sg, 3 for R7), which keeps the cast in run matching the stored payload.
 */
package app.lottie.tasks;

import com.airbnb.lottie.LottieCompositionFactory;
import com.applovin.impl.q1_2;
import com.applovin.impl.sg;
import com.inmobi.media.R7;

import java.io.InputStream;

public final class BooleanTaskRunnable implements Runnable {

    public final int kind;

    public final boolean enabled;
    public final Object payload;

    /**
     * Only this overload takes the flag first. The other three take the payload first.
     */
    public BooleanTaskRunnable(boolean enabled, InputStream payload) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = payload;
    }

    public BooleanTaskRunnable(q1_2.a_2 payload, boolean enabled) {
        this.kind = 1;
        this.payload = payload;
        this.enabled = enabled;
    }

    public BooleanTaskRunnable(sg payload, boolean enabled) {
        this.kind = 2;
        this.payload = payload;
        this.enabled = enabled;
    }

    public BooleanTaskRunnable(R7 payload, boolean enabled) {
        this.kind = 3;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The flag always travels with the payload, but the argument order differs per helper.
        // Only LottieCompositionFactory.k takes the flag first.
        switch (kind) {
            case 0:
                LottieCompositionFactory.k(enabled, (InputStream) payload);
                return;
            case 1:
                q1_2.a_2.g((q1_2.a_2) payload, enabled);
                return;
            case 2:
                sg.i((sg) payload, enabled);
                return;
            // Reached only by kind 3, through the R7 constructor.
            default:
                R7.z((R7) payload, enabled);
        }
    }
}
