// Stand-in for EasyImageView (not served): the ImageView that the layouts and bindings declare.
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EasyImageView extends AppCompatImageView {

    public EasyImageView(Context context) {
        super(context);
    }

    public EasyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
