/*
 * Gives typed access to the root LinearLayout of the skeleton_book_serial layout. Inflation routes
 * through bind, which validates and casts the view, and getRoot returns that view unchanged.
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

public final class SkeletonBookSerialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonBookSerialBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonBookSerialBinding bind(@NonNull View rootView) {
        // A null view fails at once with a message naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LinearLayout fails here with ClassCastException.
        return new SkeletonBookSerialBinding((LinearLayout) rootView);
    }

    @NonNull
    public static SkeletonBookSerialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonBookSerialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to the addView below, because inflating with attachToRoot true
        // would return parent, and bind would then cast the wrong view.
        View root = inflater.inflate(R.layout.skeleton_book_serial, parent, false);
        // If this is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
