/*
 * Holds the root of the skeleton_empty layout as a plain View behind ViewBinding. Inflation routes
 * through bind, which only null-checks the view before storing it, and getRoot returns it.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

public final class SkeletonEmptyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SkeletonEmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonEmptyBinding bind(@NonNull View rootView) {
        // A null view fails here with the argument name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is stored as a plain View with no cast, so a view of any class is accepted.
        return new SkeletonEmptyBinding(rootView);
    }

    @NonNull
    public static SkeletonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false supplies layout params without attaching, and returns the new
        // root itself.
        View root = inflater.inflate(R.layout.skeleton_empty, parent, false);
        // parent must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
