/*
 * Binds the R.layout.view_reader_mode layout, a ConstraintLayout tree with five RadioButtons and a
 * RadioGroup, a SeekBar, a RecyclerView, five TextViews, two ImageViews, two LinearLayouts, a
 * child ConstraintLayout and two plain Views. inflate turns the layout into views and passes the
 * root to bind. bind looks up all twenty children in a fixed order and stores each in a public
 * final field. The binding holds references only and sets no listeners, adapters or values, so
 * wiring the seek bar, radio group or list is left to whoever owns the binding.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ViewReaderModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once in the constructor and never changes, so a binding stays tied
     * to the one view tree passed to bind.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView ivBrightEyes;

    @NonNull
    public final ImageView ivBrightNarrow;

    @NonNull
    public final LinearLayout llBrightEyes;

    @NonNull
    public final LinearLayout llSizeNarrow;

    @NonNull
    public final RadioButton rbRtCover;

    @NonNull
    public final RadioButton rbRtNone;

    @NonNull
    public final RadioButton rbRtScroll;

    @NonNull
    public final RadioButton rbRtSimulation;

    @NonNull
    public final RadioButton rbRtSlide;

    /**
     * Held separately from the five RadioButtons; bind only checks that each id exists below the
     * root, not that the buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup rgRtPageMode;

    /**
     * Found but not configured: this class gives the RecyclerView no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView ryBgColor;

    @NonNull
    public final SeekBar seekBarRtBright;

    @NonNull
    public final TextView tvBrightEyes;

    @NonNull
    public final TextView tvRtSizeAdd;

    @NonNull
    public final TextView tvRtSizeNarrow;

    @NonNull
    public final TextView tvRtSizeShow;

    @NonNull
    public final TextView tvSizeDefault;

    /**
     * vBrightLine and vEmpty are typed as plain View, so any widget carrying those ids satisfies
     * the lookup.
     */
    @NonNull
    public final View vBrightLine;

    @NonNull
    public final View vEmpty;

    /**
     * The parameters are positional and several share a type (five RadioButtons, five TextViews).
     * Swapping two arguments in the call from bind still compiles but binds the wrong widgets, so
     * keep that call and this order in step.
     */
    private ViewReaderModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBrightEyes,
            @NonNull ImageView ivBrightNarrow, @NonNull LinearLayout llBrightEyes,
            @NonNull LinearLayout llSizeNarrow, @NonNull RadioButton rbRtCover,
            @NonNull RadioButton rbRtNone, @NonNull RadioButton rbRtScroll,
            @NonNull RadioButton rbRtSimulation, @NonNull RadioButton rbRtSlide,
            @NonNull RadioGroup rgRtPageMode, @NonNull RecyclerView ryBgColor,
            @NonNull SeekBar seekBarRtBright, @NonNull TextView tvBrightEyes,
            @NonNull TextView tvRtSizeAdd, @NonNull TextView tvRtSizeNarrow,
            @NonNull TextView tvRtSizeShow, @NonNull TextView tvSizeDefault,
            @NonNull View vBrightLine, @NonNull View vEmpty) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ivBrightEyes = ivBrightEyes;
        this.ivBrightNarrow = ivBrightNarrow;
        this.llBrightEyes = llBrightEyes;
        this.llSizeNarrow = llSizeNarrow;
        this.rbRtCover = rbRtCover;
        this.rbRtNone = rbRtNone;
        this.rbRtScroll = rbRtScroll;
        this.rbRtSimulation = rbRtSimulation;
        this.rbRtSlide = rbRtSlide;
        this.rgRtPageMode = rgRtPageMode;
        this.ryBgColor = ryBgColor;
        this.seekBarRtBright = seekBarRtBright;
        this.tvBrightEyes = tvBrightEyes;
        this.tvRtSizeAdd = tvRtSizeAdd;
        this.tvRtSizeNarrow = tvRtSizeNarrow;
        this.tvRtSizeShow = tvRtSizeShow;
        this.tvSizeDefault = tvSizeDefault;
        this.vBrightLine = vBrightLine;
        this.vEmpty = vEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReaderModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no layout params from a
        // parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReaderModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root is added by hand; when attachToParent is true, a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.view_reader_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes any View; if it is not a ViewGroup, no child can be found and the first check breaks
     * out.
     */
    @NonNull
    public static ViewReaderModeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cl_bottom;
            // A null here means no view with this id was found below rootView. A view with the id
            // but of another class is not null, and instead makes this assignment throw
            // ClassCastException.
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.iv_bright_eyes;
            ImageView ivBrightEyes = ViewBindings.findChildViewById(rootView, id);
            if (ivBrightEyes == null) {
                break missingId;
            }

            id = R.id.iv_bright_narrow;
            ImageView ivBrightNarrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBrightNarrow == null) {
                break missingId;
            }

            id = R.id.ll_bright_eyes;
            LinearLayout llBrightEyes = ViewBindings.findChildViewById(rootView, id);
            if (llBrightEyes == null) {
                break missingId;
            }

            id = R.id.ll_size_narrow;
            LinearLayout llSizeNarrow = ViewBindings.findChildViewById(rootView, id);
            if (llSizeNarrow == null) {
                break missingId;
            }

            id = R.id.rb_rt_cover;
            RadioButton rbRtCover = ViewBindings.findChildViewById(rootView, id);
            if (rbRtCover == null) {
                break missingId;
            }

            id = R.id.rb_rt_none;
            RadioButton rbRtNone = ViewBindings.findChildViewById(rootView, id);
            if (rbRtNone == null) {
                break missingId;
            }

            id = R.id.rb_rt_scroll;
            RadioButton rbRtScroll = ViewBindings.findChildViewById(rootView, id);
            if (rbRtScroll == null) {
                break missingId;
            }

            id = R.id.rb_rt_simulation;
            RadioButton rbRtSimulation = ViewBindings.findChildViewById(rootView, id);
            if (rbRtSimulation == null) {
                break missingId;
            }

            id = R.id.rb_rt_slide;
            RadioButton rbRtSlide = ViewBindings.findChildViewById(rootView, id);
            if (rbRtSlide == null) {
                break missingId;
            }

            // Looked up after its five RadioButtons. The sequence follows the field order and
            // decides which id is named when several are missing: with both tv_rt_size_add and
            // v_empty absent, the message names tv_rt_size_add because it is checked earlier.
            id = R.id.rg_rt_page_mode;
            RadioGroup rgRtPageMode = ViewBindings.findChildViewById(rootView, id);
            if (rgRtPageMode == null) {
                break missingId;
            }

            id = R.id.ry_bg_color;
            RecyclerView ryBgColor = ViewBindings.findChildViewById(rootView, id);
            if (ryBgColor == null) {
                break missingId;
            }

            // The SeekBar is checked by class like the others; its range and progress are not
            // touched here.
            id = R.id.seek_bar_rt_bright;
            SeekBar seekBarRtBright = ViewBindings.findChildViewById(rootView, id);
            if (seekBarRtBright == null) {
                break missingId;
            }

            id = R.id.tv_bright_eyes;
            TextView tvBrightEyes = ViewBindings.findChildViewById(rootView, id);
            if (tvBrightEyes == null) {
                break missingId;
            }

            id = R.id.tv_rt_size_add;
            TextView tvRtSizeAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvRtSizeAdd == null) {
                break missingId;
            }

            id = R.id.tv_rt_size_narrow;
            TextView tvRtSizeNarrow = ViewBindings.findChildViewById(rootView, id);
            if (tvRtSizeNarrow == null) {
                break missingId;
            }

            id = R.id.tv_rt_size_show;
            TextView tvRtSizeShow = ViewBindings.findChildViewById(rootView, id);
            if (tvRtSizeShow == null) {
                break missingId;
            }

            id = R.id.tv_size_default;
            TextView tvSizeDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeDefault == null) {
                break missingId;
            }

            id = R.id.v_bright_line;
            View vBrightLine = ViewBindings.findChildViewById(rootView, id);
            if (vBrightLine == null) {
                break missingId;
            }

            id = R.id.v_empty;
            View vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }

            // Reached only after all twenty lookups; the root cast needs the layout's top view to
            // be a ConstraintLayout, or it throws ClassCastException.
            return new ViewReaderModeBinding((ConstraintLayout) rootView, clBottom, ivBrightEyes,
                    ivBrightNarrow, llBrightEyes, llSizeNarrow, rbRtCover, rbRtNone, rbRtScroll,
                    rbRtSimulation, rbRtSlide, rgRtPageMode, ryBgColor, seekBarRtBright,
                    tvBrightEyes, tvRtSizeAdd, tvRtSizeNarrow, tvRtSizeShow, tvSizeDefault,
                    vBrightLine, vEmpty);
        }
        // If, for example, the seek bar is absent, the message ends with
        // "com.evvodex.landxs:id/seek_bar_rt_bright".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning a binding with null fields, keeps the @NonNull
        // annotation on every field true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
