/*
 * A text view that takes its typeface from an XML font attribute. init reads the attribute and
 * typefaceFromAttrs turns its integer value into a Typeface loaded through AssetsUtil. If the view
 * is created in code without attributes, or the value matches no known font, the default typeface
 * is kept.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evvodex.landxs.R;
import com.evvodex.landxs.utils.AssetsUtil;

public class TextViewCustomFont extends AppCompatTextView {

    public TextViewCustomFont(@NonNull Context context) {
        this(context, null);
    }

    public TextViewCustomFont(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewCustomFont(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the super constructor so that the chosen typeface replaces whatever the style
        // applied.
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
            Typeface typeface = typefaceFromAttrs(context, a);
            // The array is recycled as soon as the value is read, because the Typeface object no
            // longer depends on it.
            a.recycle();
            // A null result means no font was set or the value was unknown. In that case
            // setTypeface is skipped and the existing typeface stays.
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }

    private Typeface typefaceFromAttrs(Context context, TypedArray a) {
        // index 0: the font attribute of the TextViewCustomFont styleable
        if (a.hasValue(0)) {
            // If the value is -1 or anything outside 0 to 10, no case matches and the method falls
            // through to return null.
            int typefaceId = a.getInt(0, -1);
            switch (typefaceId) {
                case TypefaceValue.POPPINS_BOLD:
                    return AssetsUtil.getTypePoppinsBold(context);
                case TypefaceValue.POPPINS_MEDIUM:
                    return AssetsUtil.getTypePoppinsMedium(context);
                case TypefaceValue.POPPINS_REGULAR:
                    return AssetsUtil.getTypePoppinsRegular(context);
                case TypefaceValue.POPPINS_SEMI_BOLD:
                    return AssetsUtil.getTypePoppinsSemiBold(context);
                case TypefaceValue.MANROPE_BOLD:
                    return AssetsUtil.getTypeManropeBold(context);
                case TypefaceValue.MANROPE_EXTRA_BOLD:
                    return AssetsUtil.getTypeManropeExtraBold(context);
                case TypefaceValue.MANROPE_REGULAR:
                    return AssetsUtil.getTypeManropeRegular(context);
                case TypefaceValue.MANROPE_SEMI_BOLD:
                    return AssetsUtil.getTypeManropeSemiBold(context);
                case TypefaceValue.Ubuntu_Bold:
                    return AssetsUtil.getTypeUbuntuBold(context);
                case TypefaceValue.Ubuntu_Medium:
                    return AssetsUtil.getTypeUbuntuMedium(context);
                case TypefaceValue.Ubuntu_Regular:
                    return AssetsUtil.getTypeUbuntuRegular(context);
            }
        }
        return null;
    }

    /**
     * Integer codes for the font attribute. The value read from XML is compared against them, so
     * they must agree with the values that attribute defines.
     */
    public static class TypefaceValue {
        public static final int POPPINS_BOLD = 0;
        public static final int POPPINS_MEDIUM = 1;
        public static final int POPPINS_REGULAR = 2;
        public static final int POPPINS_SEMI_BOLD = 3;
        public static final int MANROPE_BOLD = 4;
        public static final int MANROPE_EXTRA_BOLD = 5;
        public static final int MANROPE_REGULAR = 6;
        public static final int MANROPE_SEMI_BOLD = 7;
        public static final int Ubuntu_Bold = 8;
        public static final int Ubuntu_Medium = 9;
        public static final int Ubuntu_Regular = 10;
    }

}
