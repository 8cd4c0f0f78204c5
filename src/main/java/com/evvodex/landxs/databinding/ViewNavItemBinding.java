/*
 * Binds the R.layout.view_nav_item layout. It inflates a new tree or takes one already inflated,
 * then looks up the icon ImageView and the title TextView once and keeps them in final fields, so
 * callers read these views from the binding instead of calling findViewById. Both inflate
 * overloads end in bind, which either returns a complete binding or throws.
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

public final class ViewNavItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNavIcon;

    @NonNull
    public final TextView tvNavTitle;

    private ViewNavItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNavIcon,
            @NonNull TextView tvNavTitle) {
        this.rootView = rootView;
        this.ivNavIcon = ivNavIcon;
        this.tvNavTitle = tvNavTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNavItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNavItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params and the
        // attaching is done by hand below. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.view_nav_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNavItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_nav_icon;
            ImageView ivNavIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNavIcon == null) {
                break missingId;
            }

            id = R.id.tv_nav_title;
            TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNavTitle == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ViewNavItemBinding((RelativeLayout) rootView, ivNavIcon, tvNavTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
