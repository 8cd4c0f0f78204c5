/*
 * Callable that passes a context, a URL and a cache key to LottieCompositionFactory. It calls c
 * for kind 0 and n for any other kind, and returns whatever that call returns.
 */
package app.lottie.tasks;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class ContextCallableTask implements Callable {

    public final int kind;

    public final Context context;
    public final String url, cacheKey;

    public ContextCallableTask(Context context, String url, String cacheKey, int kind) {
        this.kind = kind;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    /**
     * No checked exception is declared here, so neither factory call can throw one.
     */
    public final Object call() {
        switch (kind) {
            case 0:
                return LottieCompositionFactory.c(context, url, cacheKey);
            default:
                return LottieCompositionFactory.n(context, url, cacheKey);
        }
    }
}
