/*
 * Gives typed access to the single TextView tvErrorTitle of the item_reader_error layout, whose
 * root is a RelativeLayout. The inflate overloads build the tree from that resource and pass its
 * root to bind.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemReaderErrorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvErrorTitle;

    private ItemReaderErrorBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvErrorTitle) {
        this.rootView = rootView;
        this.tvErrorTitle = tvErrorTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReaderErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params, and attaching is done
        // below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_reader_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReaderErrorBinding bind(@NonNull View rootView) {
        // With a single required view, the miss is handled inline: the id's package-qualified name
        // goes into the exception message.
        int id = R.id.tv_error_title;
        TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root element is a RelativeLayout; any other root type
        // throws ClassCastException.
        return new ItemReaderErrorBinding((RelativeLayout) rootView, tvErrorTitle);
    }
}
