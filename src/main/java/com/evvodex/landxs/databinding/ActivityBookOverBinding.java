/*
 * Binds the activity_book_over layout, whose ConstraintLayout root is exposed both as the private
 * root and as the public clBg field, together with twelve required descendant views. inflate
 * builds the tree from the layout resource and always hands it to bind. bind looks the children up
 * in a fixed order and either returns an immutable holder or throws a NullPointerException naming
 * the first absent ID.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.GravitySnapRecyclerView;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;

public final class ActivityBookOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, so changing its background, padding or children changes the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final LinearLayout llBookOverGoComment;

  /**
   * Found by ID like the other children; bind checks only that it exists and has this class, not
   * that an adapter or layout manager is set.
   */
  @NonNull
  public final GravitySnapRecyclerView ryLike;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextView tvBookOverComment;

  @NonNull
  public final TextView tvBookOverGoLib;

  @NonNull
  public final TextView tvBookOverLikeChapter;

  @NonNull
  public final TextView tvBookOverLikeContent;

  @NonNull
  public final TextView tvBookOverLikeTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View tvBookOverLine;

  @NonNull
  public final TextView tvBookOverRead;

  @NonNull
  public final TextView tvBookOverRemind;

  @NonNull
  public final TextView tvBookOverTitle;

  /**
   * Private so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityBookOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull LinearLayout llBookOverGoComment,
      @NonNull GravitySnapRecyclerView ryLike, @NonNull ToolbarView toolBar,
      @NonNull TextView tvBookOverComment, @NonNull TextView tvBookOverGoLib,
      @NonNull TextView tvBookOverLikeChapter, @NonNull TextView tvBookOverLikeContent,
      @NonNull TextView tvBookOverLikeTitle, @NonNull View tvBookOverLine,
      @NonNull TextView tvBookOverRead, @NonNull TextView tvBookOverRemind,
      @NonNull TextView tvBookOverTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.llBookOverGoComment = llBookOverGoComment;
    this.ryLike = ryLike;
    this.toolBar = toolBar;
    this.tvBookOverComment = tvBookOverComment;
    this.tvBookOverGoLib = tvBookOverGoLib;
    this.tvBookOverLikeChapter = tvBookOverLikeChapter;
    this.tvBookOverLikeContent = tvBookOverLikeContent;
    this.tvBookOverLikeTitle = tvBookOverLikeTitle;
    this.tvBookOverLine = tvBookOverLine;
    this.tvBookOverRead = tvBookOverRead;
    this.tvBookOverRemind = tvBookOverRemind;
    this.tvBookOverTitle = tvBookOverTitle;
  }

  /**
   * Returns the same instance that clBg holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes get no parent
    // from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is the layout root and the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_book_over, parent, false);
    // Requires a non-null parent when true; otherwise addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookOverBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another class fails with ClassCastException before any
    // child is checked; clBg is taken from the root directly because the child lookup never
    // matches rootView itself.
    ConstraintLayout clBg = (ConstraintLayout) rootView;

    // Keeps the ID under search so the throw below can name the first one that failed.
    int id;
    missingId: {
      id = R.id.ll_book_over_go_comment;
      // findChildViewById returns null when the ID is absent among the descendants or rootView is
      // not a ViewGroup; a wrong class fails with ClassCastException instead.
      LinearLayout llBookOverGoComment = ViewBindings.findChildViewById(rootView, id);
      if (llBookOverGoComment == null) {
        break missingId;
      }

      id = R.id.ry_like;
      GravitySnapRecyclerView ryLike = ViewBindings.findChildViewById(rootView, id);
      if (ryLike == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_book_over_comment;
      TextView tvBookOverComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOverComment == null) {
        break missingId;
      }

      id = R.id.tv_book_over_go_lib;
      TextView tvBookOverGoLib = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOverGoLib == null) {
        break missingId;
      }

      id = R.id.tv_book_over_like_chapter;
      TextView tvBookOverLikeChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOverLikeChapter == null) {
        break missingId;
      }

      id = R.id.tv_book_over_like_content;
      TextView tvBookOverLikeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOverLikeContent == null) {
        break missingId;
      }

      id = R.id.tv_book_over_like_title;
      TextView tvBookOverLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOverLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_over_line;
      View tvBookOverLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOverLine == null) {
        break missingId;
      }

      id = R.id.tv_book_over_read;
      TextView tvBookOverRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOverRead == null) {
        break missingId;
      }

      id = R.id.tv_book_over_remind;
      TextView tvBookOverRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOverRemind == null) {
        break missingId;
      }

      id = R.id.tv_book_over_title;
      TextView tvBookOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOverTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clBg, which ties getRoot and clBg to one
      // view.
      return new ActivityBookOverBinding((ConstraintLayout) rootView, clBg, llBookOverGoComment,
          ryLike, toolBar, tvBookOverComment, tvBookOverGoLib, tvBookOverLikeChapter,
          tvBookOverLikeContent, tvBookOverLikeTitle, tvBookOverLine, tvBookOverRead,
          tvBookOverRemind, tvBookOverTitle);
    }
    // Example: if ll_book_over_go_comment and ry_like are found but tool_bar is not, id still
    // holds R.id.tool_bar and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
