/*
 * Gives callers the root ConstraintLayout of the skeleton_recharge layout plus six child views as
 * final fields, card1 through card6. Both inflate overloads create the tree and pass it to bind,
 * which can also wrap a tree inflated elsewhere. bind looks up all six ids in order and only calls
 * the private constructor when every one is found; otherwise it throws a NullPointerException that
 * names the first absent id. The references never change after construction.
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

public final class SkeletonRechargeBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot to satisfy ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View card1;

    @NonNull
    public final View card2;

    @NonNull
    public final View card3;

    @NonNull
    public final View card4;

    @NonNull
    public final View card5;

    @NonNull
    public final View card6;

    private SkeletonRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull View card1,
            @NonNull View card2, @NonNull View card3, @NonNull View card4, @NonNull View card5,
            @NonNull View card6) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root receives no container layout params until the caller attaches
     * it.
     */
    @NonNull
    public static SkeletonRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root itself, so the value handed to bind is always the
     * layout's own root. parent must be non-null when attachToParent is true, or addView throws.
     */
    @NonNull
    public static SkeletonRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonRechargeBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Checks go from card_1 to card_6. If, for example, card_3 and card_5 are both absent, the
        // loop exits at card_3 and only that name appears in the message.
        missingId: {
            id = R.id.card_1;
            View card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card_2;
            View card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.card_3;
            View card3 = ViewBindings.findChildViewById(rootView, id);
            if (card3 == null) {
                break missingId;
            }

            id = R.id.card_4;
            View card4 = ViewBindings.findChildViewById(rootView, id);
            if (card4 == null) {
                break missingId;
            }

            id = R.id.card_5;
            View card5 = ViewBindings.findChildViewById(rootView, id);
            if (card5 == null) {
                break missingId;
            }

            id = R.id.card_6;
            View card6 = ViewBindings.findChildViewById(rootView, id);
            if (card6 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all six
            // cards were found.
            return new SkeletonRechargeBinding((ConstraintLayout) rootView, card1, card2, card3,
                    card4, card5, card6);
        }
        // Resolves the id to its resource name, so the failure text shows the view's name rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
