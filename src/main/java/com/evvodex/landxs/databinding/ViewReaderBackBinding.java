/*
 * Binds the R.layout.view_reader_back layout, whose ConstraintLayout root holds a bottom
 * ConstraintLayout, a close ImageView, four TextViews and a plain View. inflate builds the tree
 * from the layout and hands it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up each child in a fixed order. It then either returns a binding whose seven view
 * fields are all non-null or throws, naming the first id it could not find.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ViewReaderBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAddShelf;

    @NonNull
    public final TextView tvAddShelfCancel;

    @NonNull
    public final TextView tvAddShelfTips;

    @NonNull
    public final TextView tvAddShelfTrue;

    /**
     * Typed only as View, so this lookup succeeds whatever widget class carries v_empty.
     */
    @NonNull
    public final View vEmpty;

    /**
     * Private, so instances come only from bind, after every lookup has returned a view.
     */
    private ViewReaderBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ImageView ivClose,
            @NonNull TextView tvAddShelf, @NonNull TextView tvAddShelfCancel,
            @NonNull TextView tvAddShelfTips, @NonNull TextView tvAddShelfTrue,
            @NonNull View vEmpty) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ivClose = ivClose;
        this.tvAddShelf = tvAddShelf;
        this.tvAddShelfCancel = tvAddShelfCancel;
        this.tvAddShelfTips = tvAddShelfTips;
        this.tvAddShelfTrue = tvAddShelfTrue;
        this.vEmpty = vEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReaderBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReaderBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even when attachToParent is true. Passing parent still
        // lets its layout params be built, and addView below does the attaching, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_reader_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReaderBackBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cl_bottom;
            // findChildViewById returns null when the id is absent below rootView. If a view with
            // the id exists but is not a ConstraintLayout, the cast of the generic result fails
            // with ClassCastException here instead of breaking out.
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_add_shelf;
            TextView tvAddShelf = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShelf == null) {
                break missingId;
            }

            id = R.id.tv_add_shelf_cancel;
            TextView tvAddShelfCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShelfCancel == null) {
                break missingId;
            }

            id = R.id.tv_add_shelf_tips;
            TextView tvAddShelfTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShelfTips == null) {
                break missingId;
            }

            id = R.id.tv_add_shelf_true;
            TextView tvAddShelfTrue = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShelfTrue == null) {
                break missingId;
            }

            id = R.id.v_empty;
            View vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root cast needs the layout's top
            // view to be a ConstraintLayout.
            return new ViewReaderBackBinding((ConstraintLayout) rootView, clBottom, ivClose,
                    tvAddShelf, tvAddShelfCancel, tvAddShelfTips, tvAddShelfTrue, vEmpty);
        }
        // getResourceName gives package:type/entry, such as
        // "com.evvodex.landxs:id/tv_add_shelf_tips", so the message names the absent id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a null field, so callers
        // of bind or inflate never receive a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
