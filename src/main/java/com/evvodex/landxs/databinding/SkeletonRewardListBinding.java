package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

/**
 * Binding for R.layout.skeleton_reward_list. It has no bound children, only the root.
 */
public final class SkeletonRewardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonRewardListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonRewardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_reward_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonRewardListBinding bind(@NonNull View rootView) {
        // Explicit check, because the NonNull annotation does not stop a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a LinearLayout.
        return new SkeletonRewardListBinding((LinearLayout) rootView);
    }
}
