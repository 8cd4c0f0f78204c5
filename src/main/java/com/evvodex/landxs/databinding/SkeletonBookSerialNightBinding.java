/*
 * Holds the root LinearLayout of the skeleton_book_serial_night layout for ViewBinding callers.
 * The inflate overloads create the view and pass it to bind, which is the only place a binding is
 * constructed, and getRoot returns the stored root.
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

public final class SkeletonBookSerialNightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonBookSerialNightBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonBookSerialNightBinding bind(@NonNull View rootView) {
        // The null case is rejected explicitly, so the exception names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast succeeds only if the layout root is a LinearLayout.
        return new SkeletonBookSerialNightBinding((LinearLayout) rootView);
    }

    @NonNull
    public static SkeletonBookSerialNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonBookSerialNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with false attaches nothing yet and only supplies layout params, so the
        // returned view is the inflated root itself.
        View root = inflater.inflate(R.layout.skeleton_book_serial_night, parent, false);
        // A true flag with a null parent throws when addView is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
