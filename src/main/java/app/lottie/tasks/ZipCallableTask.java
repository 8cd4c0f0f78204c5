/*
 * Callable that hands a context, a ZipInputStream and a cache key to LottieCompositionFactory.o
 * for kind 0, or to .h for any other kind, and returns that call's result.
 */
package app.lottie.tasks;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class ZipCallableTask implements Callable {

    public final int kind;

    public final Context context;
    public final String cacheKey;
    public final ZipInputStream zipStream;

    /**
     * The constructor only stores the stream. Nothing here reads it until call runs.
     */
    public ZipCallableTask(Context context, ZipInputStream zipStream, String cacheKey, int kind) {
        this.kind = kind;
        this.context = context;
        this.zipStream = zipStream;
        this.cacheKey = cacheKey;
    }

    public final Object call() {
        switch (kind) {
            case 0:
                return LottieCompositionFactory.o(context, zipStream, cacheKey);
            default:
                return LottieCompositionFactory.h(context, zipStream, cacheKey);
        }
    }
}
