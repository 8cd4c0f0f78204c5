/*
 * Lottie listener that forwards a load result to one of two LottieCompositionFactory callbacks
 * chosen by kind. The cache key and the AtomicBoolean are passed along with the result.
 */
package app.lottie.tasks;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionResultListener implements LottieListener {

    public final int kind;

    public final String cacheKey;
    public final AtomicBoolean done;

    public CompositionResultListener(String cacheKey, AtomicBoolean done, int kind) {
        this.kind = kind;
        this.cacheKey = cacheKey;
        this.done = done;
    }

    /**
     * Kind 0 expects a LottieComposition and any other kind expects a Throwable. A listener whose
     * kind doesn't match the result's type throws ClassCastException at the cast.
     */
    public final void onResult(Object lottieDrawable) {
        switch (kind) {
            case 0:
                LottieCompositionFactory.e(cacheKey, done, (LottieComposition) lottieDrawable);
                return;
            default:
                LottieCompositionFactory.g(cacheKey, done, (Throwable) lottieDrawable);
        }
    }
}
