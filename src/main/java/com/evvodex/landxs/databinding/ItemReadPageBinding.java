/*
 * Gives typed access to the views of the item_read_page layout, whose root is a LinearLayout. The
 * inflate overloads build the tree from that resource and hand its root to bind. bind finds the
 * title, content and vEndEmpty views by id in that order and wraps them with the root.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemReadPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBookTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View vEndEmpty;

    private ItemReadPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookTitle,
            @NonNull TextView tvContent, @NonNull View vEndEmpty) {
        this.rootView = rootView;
        this.tvBookTitle = tvBookTitle;
        this.tvContent = tvContent;
        this.vEndEmpty = vEndEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params, and attaching happens
        // below. parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.item_read_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadPageBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // In this labeled block, a null lookup breaks out with id set to that view's id. Since
        // lookups run title, content, end view in order, a tree lacking only tv_content is
        // reported as missing tv_content.
        missingId: {
            id = R.id.tv_book_title;
            TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v_end_empty;
            View vEndEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEndEmpty == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ItemReadPageBinding((LinearLayout) rootView, tvBookTitle, tvContent,
                    vEndEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
