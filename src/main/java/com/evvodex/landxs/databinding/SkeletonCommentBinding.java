/*
 * Exposes the root LinearLayout of the skeleton_comment layout through ViewBinding. Both inflate
 * paths end in bind, which null-checks and casts the view, and getRoot returns that view for as
 * long as the binding exists.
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

public final class SkeletonCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonCommentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonCommentBinding bind(@NonNull View rootView) {
        // Fails fast on a null view, with the argument name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root of the layout is not a LinearLayout.
        return new SkeletonCommentBinding((LinearLayout) rootView);
    }

    @NonNull
    public static SkeletonCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the new root and uses parent only for
        // layout params; attaching happens separately below.
        View root = inflater.inflate(R.layout.skeleton_comment, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
