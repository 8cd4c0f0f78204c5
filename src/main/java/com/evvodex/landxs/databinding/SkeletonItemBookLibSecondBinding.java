/*
 * Binds the skeleton_item_book_lib_second layout: a ConstraintLayout root and sixteen child views,
 * found by id. bind looks them up in a fixed order (hs_2, six covers, six names, two tags, view_2)
 * and stops at the first one missing, throwing an exception that names that id. Only after all
 * sixteen are found does it call the private constructor, so every field of an instance is
 * non-null. The inflate overloads create the tree and delegate to bind, and getRoot returns the
 * stored root.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class SkeletonItemBookLibSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a HorizontalScrollView; the assignment in bind throws ClassCastException if the view
     * with id hs_2 is of another class.
     */
    @NonNull
    public final HorizontalScrollView hs2;

    /**
     * The six cover views and the six name views below are typed only as View, so any view class
     * carrying those ids is accepted.
     */
    @NonNull
    public final View ivBookCover1;

    @NonNull
    public final View ivBookCover2;

    @NonNull
    public final View ivBookCover3;

    @NonNull
    public final View ivBookCover4;

    @NonNull
    public final View ivBookCover5;

    @NonNull
    public final View ivBookCover6;

    @NonNull
    public final View tvBookName1;

    @NonNull
    public final View tvBookName2;

    @NonNull
    public final View tvBookName3;

    @NonNull
    public final View tvBookName4;

    @NonNull
    public final View tvBookName5;

    @NonNull
    public final View tvBookName6;

    /**
     * Two tag views are held, bound to ids tv_book_tag_1 and tv_book_tag_4; bind requires exactly
     * these two.
     */
    @NonNull
    public final View tvBookTag1;

    @NonNull
    public final View tvBookTag4;

    @NonNull
    public final View view2;

    /**
     * Private and called only from bind, after every lookup has returned a non-null view.
     */
    private SkeletonItemBookLibSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalScrollView hs2, @NonNull View ivBookCover1,
            @NonNull View ivBookCover2, @NonNull View ivBookCover3, @NonNull View ivBookCover4,
            @NonNull View ivBookCover5, @NonNull View ivBookCover6, @NonNull View tvBookName1,
            @NonNull View tvBookName2, @NonNull View tvBookName3, @NonNull View tvBookName4,
            @NonNull View tvBookName5, @NonNull View tvBookName6, @NonNull View tvBookTag1,
            @NonNull View tvBookTag4, @NonNull View view2) {
        this.rootView = rootView;
        this.hs2 = hs2;
        this.ivBookCover1 = ivBookCover1;
        this.ivBookCover2 = ivBookCover2;
        this.ivBookCover3 = ivBookCover3;
        this.ivBookCover4 = ivBookCover4;
        this.ivBookCover5 = ivBookCover5;
        this.ivBookCover6 = ivBookCover6;
        this.tvBookName1 = tvBookName1;
        this.tvBookName2 = tvBookName2;
        this.tvBookName3 = tvBookName3;
        this.tvBookName4 = tvBookName4;
        this.tvBookName5 = tvBookName5;
        this.tvBookName6 = tvBookName6;
        this.tvBookTag1 = tvBookTag1;
        this.tvBookTag4 = tvBookTag4;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonItemBookLibSecondBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the sixteen lookups, so after a break it holds the id
        // of the view that came back null.
        int id;
        // Any break jumps past the return to the exception code after this block.
        missingId: {
            // The check order decides which id is reported: if both iv_book_cover_3 and
            // tv_book_name_5 are absent, the break happens at iv_book_cover_3, and tv_book_name_5
            // is never looked up.
            id = R.id.hs_2;
            HorizontalScrollView hs2 = ViewBindings.findChildViewById(rootView, id);
            if (hs2 == null) {
                break missingId;
            }

            id = R.id.iv_book_cover_1;
            View ivBookCover1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover1 == null) {
                break missingId;
            }

            id = R.id.iv_book_cover_2;
            View ivBookCover2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover2 == null) {
                break missingId;
            }

            id = R.id.iv_book_cover_3;
            View ivBookCover3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover3 == null) {
                break missingId;
            }

            id = R.id.iv_book_cover_4;
            View ivBookCover4 = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover4 == null) {
                break missingId;
            }

            id = R.id.iv_book_cover_5;
            View ivBookCover5 = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover5 == null) {
                break missingId;
            }

            id = R.id.iv_book_cover_6;
            View ivBookCover6 = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover6 == null) {
                break missingId;
            }

            id = R.id.tv_book_name_1;
            View tvBookName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName1 == null) {
                break missingId;
            }

            id = R.id.tv_book_name_2;
            View tvBookName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName2 == null) {
                break missingId;
            }

            id = R.id.tv_book_name_3;
            View tvBookName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName3 == null) {
                break missingId;
            }

            id = R.id.tv_book_name_4;
            View tvBookName4 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName4 == null) {
                break missingId;
            }

            id = R.id.tv_book_name_5;
            View tvBookName5 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName5 == null) {
                break missingId;
            }

            id = R.id.tv_book_name_6;
            View tvBookName6 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName6 == null) {
                break missingId;
            }

            id = R.id.tv_book_tag_1;
            View tvBookTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTag1 == null) {
                break missingId;
            }

            id = R.id.tv_book_tag_4;
            View tvBookTag4 = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTag4 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root cast throws
            // ClassCastException unless the layout root is a ConstraintLayout.
            return new SkeletonItemBookLibSecondBinding((ConstraintLayout) rootView, hs2,
                    ivBookCover1, ivBookCover2, ivBookCover3, ivBookCover4, ivBookCover5,
                    ivBookCover6, tvBookName1, tvBookName2, tvBookName3, tvBookName4, tvBookName5,
                    tvBookName6, tvBookTag1, tvBookTag4, view2);
        }
        // getResourceName turns the failing integer id into its full resource name, so the message
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SkeletonItemBookLibSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonItemBookLibSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the inflated root instead of parent, so bind
        // receives the ConstraintLayout it casts; parent only supplies layout params.
        View root = inflater.inflate(R.layout.skeleton_item_book_lib_second, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
