/*
 * Wraps the root LinearLayout of the skeleton_comment_list layout as a ViewBinding. The inflate
 * overloads build the view and pass it to bind, the only route to the private constructor, and
 * getRoot returns the stored root.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

public final class SkeletonCommentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonCommentListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonCommentListBinding bind(@NonNull View rootView) {
        // A null argument is rejected explicitly, so the exception message names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast accepts only a LinearLayout root; any other view type throws
        // ClassCastException.
        return new SkeletonCommentListBinding((LinearLayout) rootView);
    }

    @NonNull
    public static SkeletonCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the inflated root and not parent, which keeps
        // the cast in bind valid.
        View root = inflater.inflate(R.layout.skeleton_comment_list, parent, false);
        // parent is dereferenced here, so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
