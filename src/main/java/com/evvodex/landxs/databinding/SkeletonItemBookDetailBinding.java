/*
 * Binds the skeleton_item_book_detail layout: a ConstraintLayout root, a HorizontalScrollView with
 * id hs_1, and a View with id view_1. bind looks up hs_1 and then view_1 under the root, and
 * constructs the binding only if both are present; otherwise it throws, naming the first missing
 * id. The inflate overloads create the tree and delegate to bind, so both child fields are
 * non-null in every instance.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class SkeletonItemBookDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalScrollView hs1;

    @NonNull
    public final View view1;

    private SkeletonItemBookDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalScrollView hs1, @NonNull View view1) {
        this.rootView = rootView;
        this.hs1 = hs1;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonItemBookDetailBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it still names the view that came
        // back null.
        int id;
        // A break from this labelled block bypasses the return and reaches the exception below.
        missingId: {
            id = R.id.hs_1;
            // The result is assigned as a HorizontalScrollView, so a view with id hs_1 of another
            // class would throw ClassCastException here.
            HorizontalScrollView hs1 = ViewBindings.findChildViewById(rootView, id);
            if (hs1 == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root must be a ConstraintLayout for the
            // cast to pass.
            return new SkeletonItemBookDetailBinding((ConstraintLayout) rootView, hs1, view1);
        }
        // For example, if hs_1 is missing, the first check breaks with id still at R.id.hs_1, and
        // view_1 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SkeletonItemBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonItemBookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated root, which bind needs;
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.skeleton_item_book_detail, parent, false);
        // With this flag set, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
