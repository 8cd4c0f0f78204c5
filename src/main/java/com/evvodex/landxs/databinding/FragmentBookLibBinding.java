/*
 * Collects the children of the fragment_book_lib layout into final fields: an included header, a
 * plain View, a TabLayout and a ViewPager under a ConstraintLayout root. bind finds each child by
 * id in field order, and the header view is handed to HeaderBookLibViewBinding.bind so its field
 * holds a nested binding rather than the view. Any id that cannot be found ends the lookups with a
 * NullPointerException naming that resource.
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
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBookLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the header's own views are reached through its fields.
   */
  @NonNull
  public final HeaderBookLibViewBinding bookLibHead;

  /**
   * Exposed as a plain View, because no more specific class is declared for book_lib_line.
   */
  @NonNull
  public final View bookLibLine;

  @NonNull
  public final TabLayout tabBookLib;

  @NonNull
  public final ViewPager vpBookLib;

  private FragmentBookLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBookLibViewBinding bookLibHead, @NonNull View bookLibLine,
      @NonNull TabLayout tabBookLib, @NonNull ViewPager vpBookLib) {
    this.rootView = rootView;
    this.bookLibHead = bookLibHead;
    this.bookLibLine = bookLibLine;
    this.tabBookLib = tabBookLib;
    this.vpBookLib = vpBookLib;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookLibBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.book_lib_head;
      // Looked up as a plain View so a null can be caught here before it reaches the nested bind.
      View bookLibHead = ViewBindings.findChildViewById(rootView, id);
      if (bookLibHead == null) {
        break missingId;
      }
      // The header is bound before the other three lookups, so that bind call runs even when a
      // later id turns out to be missing.
      HeaderBookLibViewBinding binding_bookLibHead = HeaderBookLibViewBinding.bind(bookLibHead);

      id = R.id.book_lib_line;
      View bookLibLine = ViewBindings.findChildViewById(rootView, id);
      if (bookLibLine == null) {
        break missingId;
      }

      id = R.id.tab_book_lib;
      TabLayout tabBookLib = ViewBindings.findChildViewById(rootView, id);
      if (tabBookLib == null) {
        break missingId;
      }

      id = R.id.vp_book_lib;
      ViewPager vpBookLib = ViewBindings.findChildViewById(rootView, id);
      if (vpBookLib == null) {
        break missingId;
      }

      // Stores the nested binding, not bookLibHead itself; the root cast needs a ConstraintLayout
      // layout root.
      return new FragmentBookLibBinding((ConstraintLayout) rootView, binding_bookLibHead, bookLibLine,
          tabBookLib, vpBookLib);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
