/*
 * Composition callback carrying a float and a LottieDrawable. When the composition is delivered,
 * it passes all three to LottieDrawable.b, k or p, chosen by kind.
 */
package app.lottie.tasks;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public final class DrawableScaleListener implements LottieDrawable.b_2 {

    public final int kind;

    public final LottieDrawable drawable;
    public final float scale;

    public DrawableScaleListener(LottieDrawable drawable, float scale, int kind) {
        this.kind = kind;
        this.drawable = drawable;
        this.scale = scale;
    }

    public final void a(LottieComposition lottieComposition) {
        // Kind 0 maps to b and kind 1 to k. Every other kind falls to p, so an unknown code still
        // makes a call.
        switch (kind) {
            case 0:
                LottieDrawable.b(drawable, scale, lottieComposition);
                return;
            case 1:
                LottieDrawable.k(drawable, scale, lottieComposition);
                return;
            default:
                LottieDrawable.p(drawable, scale, lottieComposition);
        }
    }
}
