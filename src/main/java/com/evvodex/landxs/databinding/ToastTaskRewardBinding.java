/*
 * Gives callers the root LinearLayout of the toast_task_reward layout plus one ImageView and three
 * TextViews as final fields. Both inflate overloads create the tree and hand it to bind, which can
 * also wrap a tree inflated elsewhere. bind resolves the four ids in field order and calls the
 * private constructor only when all are found; otherwise it throws with the name of the first
 * absent id.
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

public final class ToastTaskRewardBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot as ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTaskToastCoin;

    @NonNull
    public final TextView tvTaskToastCoin;

    @NonNull
    public final TextView tvTaskToastCoinDesc;

    @NonNull
    public final TextView tvTaskToastDesc;

    private ToastTaskRewardBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTaskToastCoin, @NonNull TextView tvTaskToastCoin,
            @NonNull TextView tvTaskToastCoinDesc, @NonNull TextView tvTaskToastDesc) {
        this.rootView = rootView;
        this.ivTaskToastCoin = ivTaskToastCoin;
        this.tvTaskToastCoin = tvTaskToastCoin;
        this.tvTaskToastCoinDesc = tvTaskToastCoinDesc;
        this.tvTaskToastDesc = tvTaskToastDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params until the caller adds it
     * somewhere.
     */
    @NonNull
    public static ToastTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root itself, so bind always receives the layout's root.
     * parent must be non-null if attachToParent is true.
     */
    @NonNull
    public static ToastTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_task_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastTaskRewardBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Each declared local type acts as a cast on the generic lookup, so an id that matches a
        // view of another class throws ClassCastException. For example, if tv_task_toast_coin_desc
        // and tv_task_toast_desc are both absent, only tv_task_toast_coin_desc is reported.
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

            id = R.id.tv_task_toast_coin_desc;
            TextView tvTaskToastCoinDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskToastCoinDesc == null) {
                break missingId;
            }

            id = R.id.tv_task_toast_desc;
            TextView tvTaskToastDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskToastDesc == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when all four
            // children were found.
            return new ToastTaskRewardBinding((LinearLayout) rootView, ivTaskToastCoin,
                    tvTaskToastCoin, tvTaskToastCoinDesc, tvTaskToastDesc);
        }
        // Converts the failing id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
