/*
 * Composition callback that passes a stored name and a LottieDrawable to one of three static
 * helpers once the composition is delivered.
 */
package app.lottie.tasks;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public final class DrawableNamedListener implements LottieDrawable.b_2 {

    public final int kind;

    public final LottieDrawable drawable;
    public final String animationName;

    public DrawableNamedListener(LottieDrawable drawable, String animationName, int kind) {
        this.kind = kind;
        this.drawable = drawable;
        this.animationName = animationName;
    }

    public final void a(LottieComposition lottieComposition) {
        // Kind 0 calls m and kind 1 calls l. Every other kind calls g, not only 2. Each call gets
        // the drawable, the name and the composition.
        switch (kind) {
            case 0:
                LottieDrawable.m(drawable, animationName, lottieComposition);
                return;
            case 1:
                LottieDrawable.l(drawable, animationName, lottieComposition);
                return;
            default:
                LottieDrawable.g(drawable, animationName, lottieComposition);
        }
    }
}
