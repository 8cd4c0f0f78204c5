/*
 * Gives typed access to the views of the view_bottom_nav layout: five BottomNavigationItem entries
 * plus six supporting views and labels. Inflation builds the layout and delegates to bind. bind
 * resolves each child by id beneath the ConstraintLayout root and fails on the first one it cannot
 * find. On success, the private constructor stores every reference once, so all public fields are
 * final and non-null for the life of the binding.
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
import com.evvodex.landxs.widget.BottomNavigationItem;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ViewBottomNavBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with its ConstraintLayout type intact.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationItem itemBookLib;

  @NonNull
  public final BottomNavigationItem itemBookShelf;

  @NonNull
  public final BottomNavigationItem itemForYou;

  @NonNull
  public final BottomNavigationItem itemMine;

  @NonNull
  public final BottomNavigationItem itemTask;

  @NonNull
  public final View navBg;

  @NonNull
  public final TextViewCustomFont tvBookShelfBridge;

  @NonNull
  public final TextViewCustomFont tvTaskBridge;

  @NonNull
  public final View vBookShelfCenter;

  @NonNull
  public final View vBookTaskCenter;

  @NonNull
  public final View vBottomNavDivider;

  /**
   * Reached only from bind, which has already null-checked all eleven children passed here.
   */
  private ViewBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationItem itemBookLib, @NonNull BottomNavigationItem itemBookShelf,
      @NonNull BottomNavigationItem itemForYou, @NonNull BottomNavigationItem itemMine,
      @NonNull BottomNavigationItem itemTask, @NonNull View navBg,
      @NonNull TextViewCustomFont tvBookShelfBridge, @NonNull TextViewCustomFont tvTaskBridge,
      @NonNull View vBookShelfCenter, @NonNull View vBookTaskCenter,
      @NonNull View vBottomNavDivider) {
    this.rootView = rootView;
    this.itemBookLib = itemBookLib;
    this.itemBookShelf = itemBookShelf;
    this.itemForYou = itemForYou;
    this.itemMine = itemMine;
    this.itemTask = itemTask;
    this.navBg = navBg;
    this.tvBookShelfBridge = tvBookShelfBridge;
    this.tvTaskBridge = tvTaskBridge;
    this.vBookShelfCenter = vBookShelfCenter;
    this.vBookTaskCenter = vBookTaskCenter;
    this.vBottomNavDivider = vBottomNavDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params for the root, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when present, only shapes the root's layout
    // params, and the explicit addView below does the attaching. attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves this block with id holding the id whose lookup returned null. Completing
    // the block returns the binding and skips the error lines.
    missingId: {
      // Lookups run in this fixed order, and that order decides which id gets reported. If
      // item_book_lib and nav_bg were both absent, only item_book_lib would be named.
      id = R.id.item_book_lib;
      BottomNavigationItem itemBookLib = ViewBindings.findChildViewById(rootView, id);
      if (itemBookLib == null) {
        break missingId;
      }

      id = R.id.item_book_shelf;
      BottomNavigationItem itemBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (itemBookShelf == null) {
        break missingId;
      }

      id = R.id.item_for_you;
      BottomNavigationItem itemForYou = ViewBindings.findChildViewById(rootView, id);
      if (itemForYou == null) {
        break missingId;
      }

      id = R.id.item_mine;
      BottomNavigationItem itemMine = ViewBindings.findChildViewById(rootView, id);
      if (itemMine == null) {
        break missingId;
      }

      id = R.id.item_task;
      BottomNavigationItem itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      id = R.id.nav_bg;
      View navBg = ViewBindings.findChildViewById(rootView, id);
      if (navBg == null) {
        break missingId;
      }

      id = R.id.tv_book_shelf_bridge;
      TextViewCustomFont tvBookShelfBridge = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelfBridge == null) {
        break missingId;
      }

      id = R.id.tv_task_bridge;
      TextViewCustomFont tvTaskBridge = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBridge == null) {
        break missingId;
      }

      id = R.id.v_book_shelf_center;
      View vBookShelfCenter = ViewBindings.findChildViewById(rootView, id);
      if (vBookShelfCenter == null) {
        break missingId;
      }

      id = R.id.v_book_task_center;
      View vBookTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (vBookTaskCenter == null) {
        break missingId;
      }

      id = R.id.v_bottom_nav_divider;
      View vBottomNavDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomNavDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new ViewBottomNavBinding((ConstraintLayout) rootView, itemBookLib, itemBookShelf,
          itemForYou, itemMine, itemTask, navBg, tvBookShelfBridge, tvTaskBridge, vBookShelfCenter,
          vBookTaskCenter, vBottomNavDivider);
    }
    // Reached only through a break. The numeric id becomes its full resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
