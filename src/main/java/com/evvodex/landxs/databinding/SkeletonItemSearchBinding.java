/*
 * Gives callers the root ConstraintLayout of the skeleton_item_search layout plus five of its
 * child views as final fields, so the views are found once rather than on every use. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also wrap a tree that was
 * inflated elsewhere. bind finds each required child by id, and only when all are present does it
 * call the private constructor. Every reference is fixed at construction, so one holder always
 * points at one view tree.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class SkeletonItemSearchBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View ivBookCover;

    @NonNull
    public final View tvBookDesc;

    @NonNull
    public final View tvBookDesc1;

    @NonNull
    public final View tvBookTag;

    @NonNull
    public final View tvBookTitle;

    private SkeletonItemSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull View ivBookCover, @NonNull View tvBookDesc,
            @NonNull View tvBookDesc1, @NonNull View tvBookTag,
            @NonNull View tvBookTitle) {
        this.rootView = rootView;
        this.ivBookCover = ivBookCover;
        this.tvBookDesc = tvBookDesc;
        this.tvBookDesc1 = tvBookDesc1;
        this.tvBookTag = tvBookTag;
        this.tvBookTitle = tvBookTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container until the caller adds
     * it to one.
     */
    @NonNull
    public static SkeletonItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach forced to false and then adds the root itself, so bind always receives
     * the layout's own root. parent must be non-null whenever attachToParent is true, or addView
     * throws.
     */
    @NonNull
    public static SkeletonItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonItemSearchBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Lookups run in field order, so when several ids are absent the message names the
        // earliest one. For example, with tv_book_desc and tv_book_title both missing it reports
        // tv_book_desc.
        missingId: {
            id = R.id.iv_book_cover;
            View ivBookCover = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover == null) {
                break missingId;
            }

            id = R.id.tv_book_desc;
            View tvBookDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBookDesc == null) {
                break missingId;
            }

            id = R.id.tv_book_desc_1;
            View tvBookDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_book_tag;
            View tvBookTag = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTag == null) {
                break missingId;
            }

            id = R.id.tv_book_title;
            View tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
            // children were found.
            return new SkeletonItemSearchBinding((ConstraintLayout) rootView, ivBookCover,
                    tvBookDesc, tvBookDesc1, tvBookTag, tvBookTitle);
        }
        // Converts the numeric id into its resource name so the exception message names the view
        // in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
