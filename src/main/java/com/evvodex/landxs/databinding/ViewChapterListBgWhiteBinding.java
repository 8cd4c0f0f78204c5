/*
 * Binds the view_chapter_list_bg_white layout, exposing eight required children of its
 * ConstraintLayout root as public final fields. inflate creates the view tree and calls bind. bind
 * finds each child by id in a fixed order and builds the binding only if none is missing. If one
 * is missing, it throws instead, naming the first id not found.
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
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.evvodex.landxs.widget.scrollbar.RecyclerFastScroller;

public final class ViewChapterListBgWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBookChapterControl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerFastScroller ryBar;

  @NonNull
  public final RecyclerView ryChapter;

  @NonNull
  public final TextViewCustomFont title;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final View vEmpty;

  /**
   * Private, so every instance comes from bind with all eight views already known to be non-null.
   */
  private ViewChapterListBgWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBookChapterControl,
      @NonNull ImageView ivClose, @NonNull RecyclerFastScroller ryBar,
      @NonNull RecyclerView ryChapter, @NonNull TextViewCustomFont title,
      @NonNull TextView tvChapterCount, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBookChapterControl = ivBookChapterControl;
    this.ivClose = ivClose;
    this.ryBar = ryBar;
    this.ryChapter = ryChapter;
    this.title = title;
    this.tvChapterCount = tvChapterCount;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterListBgWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterListBgWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params. Attaching is done
    // separately below, and it throws NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.view_chapter_list_bg_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChapterListBgWhiteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this label skips the constructor call and goes to the error lines, with id
    // left at the lookup that failed.
    missingId: {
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

      // The id here is R.id.title, assigned before the lookup like the others, so a missing title
      // view is reported under that name.
      id = R.id.title;
      TextViewCustomFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_chapter_count;
      TextView tvChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCount == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ViewChapterListBgWhiteBinding((ConstraintLayout) rootView, clBottom,
          ivBookChapterControl, ivClose, ryBar, ryChapter, title, tvChapterCount, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first child missing in lookup order, as the fixed prefix plus its resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
