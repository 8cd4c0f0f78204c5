/*
 * Binds the skeleton_book_shelf layout: a ConstraintLayout root plus two RelativeLayout children,
 * found by the ids ll_1 and ll_2. bind looks up both children in that order and builds the binding
 * only when each is found; otherwise it throws, naming the first id it could not find. The inflate
 * overloads create the view tree and hand it to bind, so every binding holds non-null references
 * to both children.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class SkeletonBookShelfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout ll1;

    @NonNull
    public final RelativeLayout ll2;

    private SkeletonBookShelfBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout ll1, @NonNull RelativeLayout ll2) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ll2 = ll2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonBookShelfBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it identifies exactly
        // the view that was not found.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error path
        // below.
        missingId: {
            id = R.id.ll_1;
            RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            RelativeLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new SkeletonBookShelfBinding((ConstraintLayout) rootView, ll1, ll2);
        }
        // For example, if ll_1 is found but ll_2 is not, id is still R.id.ll_2, and
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SkeletonBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonBookShelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than parent, which is
        // the view bind expects; parent only contributes layout params.
        View root = inflater.inflate(R.layout.skeleton_book_shelf, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
