/*
 * Callback that, once a LottieComposition arrives, passes a stored integer frame value and a
 * LottieDrawable to one of three static LottieDrawable helpers chosen by kind.
 */
package app.lottie.tasks;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public final class DrawableFrameListener implements LottieDrawable.b_2 {
    public final int kind;
    public final LottieDrawable drawable;
    public final int frame;

    public DrawableFrameListener(LottieDrawable drawable, int frame, int kind) {
        this.kind = kind;
        this.drawable = drawable;
        this.frame = frame;
    }

    @Override // com.airbnb.lottie.LottieDrawable.b_2
    public final void a(LottieComposition lottieComposition) {
        int i = this.kind;
        // Kind 0 goes to r. Kind 1 fails the middle test and reaches d. Any other kind, such as 2,
        // goes to q.
        if (i == 0) {
            LottieDrawable.r(this.drawable, this.frame, lottieComposition);
        } else if (i != 1) {
            LottieDrawable.q(this.drawable, this.frame, lottieComposition);
        } else {
            LottieDrawable.d(this.drawable, this.frame, lottieComposition);
        }
    }
}
