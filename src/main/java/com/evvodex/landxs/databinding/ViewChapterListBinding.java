/*
 * Binds the view_chapter_list layout: twelve required children of a ConstraintLayout root, stored
 * as public final fields. Both inflate overloads create the tree and pass its root to bind. bind
 * looks each child up by id, and the first failure aborts with an exception naming that id.
 * Otherwise, the private constructor receives every view, so no field of a constructed binding is
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.scrollbar.RecyclerFastScroller;

public final class ViewChapterListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBookChapterControl;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivBookStatusGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerFastScroller ryBar;

  @NonNull
  public final RecyclerView ryChapter;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vLine;

  /**
   * Callable only from bind, whose lookups guarantee every argument is non-null.
   */
  private ViewChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookLayout, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivBookChapterControl, @NonNull ImageView ivBookCover,
      @NonNull ImageView ivBookStatusGo, @NonNull ImageView ivClose,
      @NonNull RecyclerFastScroller ryBar, @NonNull RecyclerView ryChapter,
      @NonNull TextView tvBookName, @NonNull TextView tvBookStatus, @NonNull View vEmpty,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clBookLayout = clBookLayout;
    this.clBottom = clBottom;
    this.ivBookChapterControl = ivBookChapterControl;
    this.ivBookCover = ivBookCover;
    this.ivBookStatusGo = ivBookStatusGo;
    this.ivClose = ivClose;
    this.ryBar = ryBar;
    this.ryChapter = ryChapter;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.vEmpty = vEmpty;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent. The root gets no container-based layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent, if given, only supplies layout params. A
    // true attachToParent with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.view_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional addView. A missing child therefore throws after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewChapterListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the failing id.
    // Completing it means all twelve views exist.
    missingId: {
      // Writing id before every lookup is what lets the error path name the failing view. If
      // cl_book_layout is found but cl_bottom is not, id holds R.id.cl_bottom at the break, and
      // the message names that id.
      id = R.id.cl_book_layout;
      ConstraintLayout clBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBookLayout == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_book_chapter_control;
      ImageView ivBookChapterControl = ViewBindings.findChildViewById(rootView, id);
      if (ivBookChapterControl == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_book_status_go;
      ImageView ivBookStatusGo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookStatusGo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ry_bar;
      RecyclerFastScroller ryBar = ViewBindings.findChildViewById(rootView, id);
      if (ryBar == null) {
        break missingId;
      }

      id = R.id.ry_chapter;
      RecyclerView ryChapter = ViewBindings.findChildViewById(rootView, id);
      if (ryChapter == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_status;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout. Another root type throws
      // ClassCastException rather than the missing-view error.
      return new ViewChapterListBinding((ConstraintLayout) rootView, clBookLayout, clBottom,
          ivBookChapterControl, ivBookCover, ivBookStatusGo, ivClose, ryBar, ryChapter, tvBookName,
          tvBookStatus, vEmpty, vLine);
    }
    // Runs only after a break and converts the numeric id into its full resource name. When
    // several children are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
