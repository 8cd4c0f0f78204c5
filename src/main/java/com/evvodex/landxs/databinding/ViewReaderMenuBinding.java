/*
 * Binds the R.layout.view_reader_menu layout, a RelativeLayout holding two included sub-layouts
 * and a plain View. For each include it finds the included root by id and hands that root to the
 * sub-layout's own binding class. The result therefore gives nested access to the included views
 * through includeReaderTopMenu and includeReaderBottomMenu. As with the plain lookups, a missing
 * id makes bind throw instead of returning.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ViewReaderMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IncludeReaderBottomMenuBinding includeReaderBottomMenu;

    @NonNull
    public final IncludeReaderTopMenuBinding includeReaderTopMenu;

    @NonNull
    public final View vCenter;

    private ViewReaderMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeReaderBottomMenuBinding includeReaderBottomMenu,
            @NonNull IncludeReaderTopMenuBinding includeReaderTopMenu, @NonNull View vCenter) {
        this.rootView = rootView;
        this.includeReaderBottomMenu = includeReaderBottomMenu;
        this.includeReaderTopMenu = includeReaderTopMenu;
        this.vCenter = vCenter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the caller must pass a non-null parent,
        // which then receives the root through addView.
        View root = inflater.inflate(R.layout.view_reader_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReaderMenuBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.include_reader_bottom_menu;
            View includeReaderBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (includeReaderBottomMenu == null) {
                break missingId;
            }
            // The nested bind runs before the top menu is even looked up. A child missing inside
            // the bottom menu therefore makes this call throw with that child's id, and the later
            // ids here are never checked.
            IncludeReaderBottomMenuBinding binding_includeReaderBottomMenu = IncludeReaderBottomMenuBinding.bind(includeReaderBottomMenu);

            id = R.id.include_reader_top_menu;
            View includeReaderTopMenu = ViewBindings.findChildViewById(rootView, id);
            if (includeReaderTopMenu == null) {
                break missingId;
            }
            // Bound only after the bottom menu has fully succeeded, so the order of these steps
            // decides which failure gets reported.
            IncludeReaderTopMenuBinding binding_includeReaderTopMenu = IncludeReaderTopMenuBinding.bind(includeReaderTopMenu);

            id = R.id.v_center;
            View vCenter = ViewBindings.findChildViewById(rootView, id);
            if (vCenter == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; a different root type
            // throws ClassCastException.
            return new ViewReaderMenuBinding((RelativeLayout) rootView,
                    binding_includeReaderBottomMenu, binding_includeReaderTopMenu, vCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
