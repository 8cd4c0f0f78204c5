// Stand-in for BlurView (not served): a plain FrameLayout that keeps the blur settings and draws no blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup rootView;
    private float blurRadius;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Blurs what the given root draws behind this view; returns this view for the settings. */
    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }
}
