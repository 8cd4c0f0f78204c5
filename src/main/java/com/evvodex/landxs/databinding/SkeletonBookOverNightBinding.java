/*
 * Wraps the root LinearLayout of the skeleton_book_over_night layout behind the ViewBinding
 * interface. Both inflate overloads end in bind, which checks and casts the view once, and getRoot
 * returns that same stored view for the life of the binding.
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

public final class SkeletonBookOverNightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonBookOverNightBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonBookOverNightBinding bind(@NonNull View rootView) {
        // An explicit check, so a null argument fails here with the parameter name instead of at a
        // later use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view is not a LinearLayout.
        return new SkeletonBookOverNightBinding((LinearLayout) rootView);
    }

    @NonNull
    public static SkeletonBookOverNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonBookOverNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // and still return the inflated root, which bind needs to receive instead of parent.
        View root = inflater.inflate(R.layout.skeleton_book_over_night, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
