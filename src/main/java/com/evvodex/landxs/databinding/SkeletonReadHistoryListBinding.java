/*
 * Wraps the skeleton_read_history_list layout, which exposes only its root LinearLayout and no
 * child fields, so bind does no id lookups and just checks and casts the root that inflate or the
 * caller supplies.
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

public final class SkeletonReadHistoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonReadHistoryListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonReadHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true then parent must be non-null, because the root is inflated
     * unattached and then added with parent.addView.
     */
    @NonNull
    public static SkeletonReadHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_read_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonReadHistoryListBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null at run time, so a null root is rejected
        // here with a named exception; a root that is not a LinearLayout fails at the cast below
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SkeletonReadHistoryListBinding((LinearLayout) rootView);
    }
}
