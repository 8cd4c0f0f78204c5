/*
 * Gives callers the root RelativeLayout of the toolbar_layout layout plus four child views as
 * final fields: an ImageView, a nested RelativeLayout, a TextView and a TextViewCustomFont. Both
 * inflate overloads build the tree and pass it to bind, which can also wrap a tree inflated
 * elsewhere. bind finds the children by id in order and constructs the holder only when all are
 * present.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ToolbarLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned from getRoot. It is a separate view from rlBack, which is looked
     * up as a child.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextViewCustomFont tvTitle;

    private ToolbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlBack, @NonNull TextView tvSubtitle,
            @NonNull TextViewCustomFont tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlBack = rlBack;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root itself. A true attachToParent with a null parent makes
     * addView throw.
     */
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // The declared local types cast each generic lookup, so a tv_title view that is not a
        // TextViewCustomFont throws ClassCastException instead of the missing-view exception.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextViewCustomFont tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even when all four
            // children were found.
            return new ToolbarLayoutBinding((RelativeLayout) rootView, ivBack, rlBack, tvSubtitle,
                    tvTitle);
        }
        // Resolves the first absent id, for example rl_back when iv_back was found but rl_back was
        // not, into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
