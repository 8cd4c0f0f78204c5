/*
 * Gives typed access to the views of the item_rank layout. Either inflate overload builds the tree
 * from that resource and passes its root to bind, which finds five child views by id in a fixed
 * order and wraps them together with the root. bind can also be used on its own for a tree
 * inflated elsewhere. Every reference is final and is set once by the private constructor, so an
 * instance always describes a complete tree.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cvRankUserIcon;

    @NonNull
    public final ImageView ivRankCoin;

    @NonNull
    public final TextView tvRankCoin;

    @NonNull
    public final TextView tvRankPos;

    @NonNull
    public final TextView tvRankUserName;

    private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cvRankUserIcon,
            @NonNull ImageView ivRankCoin, @NonNull TextView tvRankCoin, @NonNull TextView tvRankPos,
            @NonNull TextView tvRankUserName) {
        this.rootView = rootView;
        this.cvRankUserIcon = cvRankUserIcon;
        this.ivRankCoin = ivRankCoin;
        this.tvRankCoin = tvRankCoin;
        this.tvRankPos = tvRankPos;
        this.tvRankUserName = tvRankUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot as false lets the parent supply layout params while attaching is
        // left to the step below. When attachToParent is true, parent must not be null or addView
        // throws.
        View root = inflater.inflate(R.layout.item_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // In this labeled block, a null lookup breaks out with id still holding that view's id and
        // skips the return. The code after the block therefore runs only on a miss. Lookups stop
        // at the first missing view, so only that one is reported.
        missingId: {
            id = R.id.cv_rank_user_icon;
            ImageView cvRankUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvRankUserIcon == null) {
                break missingId;
            }

            id = R.id.iv_rank_coin;
            ImageView ivRankCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivRankCoin == null) {
                break missingId;
            }

            id = R.id.tv_rank_coin;
            TextView tvRankCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvRankCoin == null) {
                break missingId;
            }

            id = R.id.tv_rank_pos;
            TextView tvRankPos = ViewBindings.findChildViewById(rootView, id);
            if (tvRankPos == null) {
                break missingId;
            }

            id = R.id.tv_rank_user_name;
            TextView tvRankUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvRankUserName == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a tree with any
            // other root type fails here with ClassCastException.
            return new ItemRankBinding((ConstraintLayout) rootView, cvRankUserIcon, ivRankCoin, tvRankCoin,
                    tvRankPos, tvRankUserName);
        }
        // getResourceName gives the package-qualified form package:id/entry. So if tv_rank_pos is
        // the first missing view, the message ends in :id/tv_rank_pos.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
