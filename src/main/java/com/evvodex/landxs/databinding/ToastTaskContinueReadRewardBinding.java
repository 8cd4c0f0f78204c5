/*
 * Gives callers the root LinearLayout of the toast_task_continue_read_reward layout plus one
 * ImageView and two TextViews as final fields. Both inflate overloads build the tree and pass it
 * to bind, which can also wrap a tree inflated elsewhere. bind resolves the three ids in order and
 * constructs the holder only when all are found.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ToastTaskContinueReadRewardBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot for ViewBinding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTaskToastCoin;

    @NonNull
    public final TextView tvTaskToastCoin;

    @NonNull
    public final TextView tvTaskToastDesc;

    private ToastTaskContinueReadRewardBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTaskToastCoin, @NonNull TextView tvTaskToastCoin,
            @NonNull TextView tvTaskToastDesc) {
        this.rootView = rootView;
        this.ivTaskToastCoin = ivTaskToastCoin;
        this.tvTaskToastCoin = tvTaskToastCoin;
        this.tvTaskToastDesc = tvTaskToastDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastTaskContinueReadRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then adds the root itself when asked. attachToParent set to true with a
     * null parent makes addView throw.
     */
    @NonNull
    public static ToastTaskContinueReadRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_task_continue_read_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastTaskContinueReadRewardBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // findChildViewById is generic, so each declared local type acts as a cast. A view that
        // has the right id but the wrong class gives a ClassCastException here, not the
        // missing-view message.
        missingId: {
            id = R.id.iv_task_toast_coin;
            ImageView ivTaskToastCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskToastCoin == null) {
                break missingId;
            }

            id = R.id.tv_task_toast_coin;
            TextView tvTaskToastCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskToastCoin == null) {
                break missingId;
            }

            id = R.id.tv_task_toast_desc;
            TextView tvTaskToastDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskToastDesc == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when all three
            // children were found.
            return new ToastTaskContinueReadRewardBinding((LinearLayout) rootView, ivTaskToastCoin,
                    tvTaskToastCoin, tvTaskToastDesc);
        }
        // Turns the id of the first absent view into its resource name for the exception text. For
        // example, a missing tv_task_toast_coin is reported by that name and not as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
