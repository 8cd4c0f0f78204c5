/*
 * Gives typed access to the views of the item_read_histroy_edit_list layout. The inflate overloads
 * build the tree from that resource and pass its root to bind. bind takes the root itself as
 * clLayout, looks up eleven child views by id in a fixed order, and hands all of them to the
 * private constructor. A binding is created only when every lookup succeeds, so each public field
 * can be used without a null check.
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
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ItemReadHistroyEditListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as the root returned by getRoot, because bind assigns it from the
     * cast root view rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ImageView ivEditSelect;

    @NonNull
    public final EasyImageView ivHistoryCover;

    @NonNull
    public final ImageView ivHistoryTypeIcon;

    @NonNull
    public final TextViewCustomFont tagExclusive;

    @NonNull
    public final TextView tvBookChapterNum;

    @NonNull
    public final TextView tvBookReadSpeed;

    @NonNull
    public final TextViewCustomFont tvBookTag1;

    @NonNull
    public final TextViewCustomFont tvBookTag2;

    @NonNull
    public final TextViewCustomFont tvBookTitle;

    @NonNull
    public final View vCoverBg;

    @NonNull
    public final View vLine;

    /**
     * Each reference is stored once. The argument order must match the call at the end of bind,
     * where the root is passed twice: once as rootView and once as clLayout.
     */
    private ItemReadHistroyEditListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLayout, @NonNull ImageView ivEditSelect,
            @NonNull EasyImageView ivHistoryCover, @NonNull ImageView ivHistoryTypeIcon,
            @NonNull TextViewCustomFont tagExclusive, @NonNull TextView tvBookChapterNum,
            @NonNull TextView tvBookReadSpeed, @NonNull TextViewCustomFont tvBookTag1,
            @NonNull TextViewCustomFont tvBookTag2, @NonNull TextViewCustomFont tvBookTitle,
            @NonNull View vCoverBg, @NonNull View vLine) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.ivEditSelect = ivEditSelect;
        this.ivHistoryCover = ivHistoryCover;
        this.ivHistoryTypeIcon = ivHistoryTypeIcon;
        this.tagExclusive = tagExclusive;
        this.tvBookChapterNum = tvBookChapterNum;
        this.tvBookReadSpeed = tvBookReadSpeed;
        this.tvBookTag1 = tvBookTag1;
        this.tvBookTag2 = tvBookTag2;
        this.tvBookTitle = tvBookTitle;
        this.vCoverBg = vCoverBg;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadHistroyEditListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadHistroyEditListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params, and attaching happens
        // below. A null parent with attachToParent set to true makes addView throw.
        View root = inflater.inflate(R.layout.item_read_histroy_edit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadHistroyEditListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // In this labeled block, each null result breaks out with id holding that view's id and
        // skips the return, so the lines after the block run only on a miss. Lookups stop at the
        // first missing view. For example, if both tv_book_tag_1 and tv_book_tag_2 are absent,
        // only tv_book_tag_1 is named.
        missingId: {
            // This cast runs before any lookup. A root that is not a ConstraintLayout therefore
            // fails with ClassCastException even when all the children exist.
            final ConstraintLayout clLayout = (ConstraintLayout) rootView;

            id = R.id.iv_edit_select;
            ImageView ivEditSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivEditSelect == null) {
                break missingId;
            }

            id = R.id.iv_history_cover;
            EasyImageView ivHistoryCover = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryCover == null) {
                break missingId;
            }

            id = R.id.iv_history_type_icon;
            ImageView ivHistoryTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryTypeIcon == null) {
                break missingId;
            }

            id = R.id.tag_exclusive;
            // findChildViewById is generic, so assigning its result to TextViewCustomFont casts
            // it. A view with this id that is of a different type fails with ClassCastException
            // instead of reaching the null check.
            TextViewCustomFont tagExclusive = ViewBindings.findChildViewById(rootView, id);
            if (tagExclusive == null) {
                break missingId;
            }

            id = R.id.tv_book_chapter_num;
            TextView tvBookChapterNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBookChapterNum == null) {
                break missingId;
            }

            id = R.id.tv_book_read_speed;
            TextView tvBookReadSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvBookReadSpeed == null) {
                break missingId;
            }

            id = R.id.tv_book_tag_1;
            TextViewCustomFont tvBookTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTag1 == null) {
                break missingId;
            }

            id = R.id.tv_book_tag_2;
            TextViewCustomFont tvBookTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTag2 == null) {
                break missingId;
            }

            id = R.id.tv_book_title;
            TextViewCustomFont tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            id = R.id.v_cover_bg;
            View vCoverBg = ViewBindings.findChildViewById(rootView, id);
            if (vCoverBg == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Argument order follows the constructor, with the root cast again for the rootView
            // slot. Both slots end up holding the same ConstraintLayout.
            return new ItemReadHistroyEditListBinding((ConstraintLayout) rootView, clLayout,
                    ivEditSelect, ivHistoryCover, ivHistoryTypeIcon, tagExclusive, tvBookChapterNum,
                    tvBookReadSpeed, tvBookTag1, tvBookTag2, tvBookTitle, vCoverBg, vLine);
        }
        // getResourceName returns the package-qualified form package:id/entry, which the message
        // appends. For example, the message ends in :id/v_line when that is the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
