/*
 * Binds the continue-reading list item: a ConstraintLayout root with an EasyImageView for the book
 * cover, five text views and a divider view, each exposed as a final field. Either inflate
 * overload inflates item_task_contine_read_list and passes the root to bind. bind finds the seven
 * children in a fixed order and constructs the binding only when all of them exist. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.github.easyview.EasyImageView;

public final class ItemTaskContineReadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final TextView tvBookChapterNum;

  @NonNull
  public final TextView tvBookReadSpeed;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvContinueRead;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after each child has been checked non-null.
   */
  private ItemTaskContineReadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull TextView tvBookChapterNum,
      @NonNull TextView tvBookReadSpeed, @NonNull TextView tvBookStatus,
      @NonNull TextView tvBookTitle, @NonNull TextView tvContinueRead, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tvBookChapterNum = tvBookChapterNum;
    this.tvBookReadSpeed = tvBookReadSpeed;
    this.tvBookStatus = tvBookStatus;
    this.tvBookTitle = tvBookTitle;
    this.tvContinueRead = tvContinueRead;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskContineReadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching is done separately
   * through addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemTaskContineReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_contine_read_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskContineReadListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The check order sets which view gets reported. For example, if the cover and the four book
    // text views are found but tv_continue_read is absent, the block breaks with id equal to
    // R.id.tv_continue_read, and v_line is never looked up.
    missingId: {
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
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

      id = R.id.tv_book_status;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_continue_read;
      TextView tvContinueRead = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueRead == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemTaskContineReadListBinding((ConstraintLayout) rootView, ivBookCover,
          tvBookChapterNum, tvBookReadSpeed, tvBookStatus, tvBookTitle, tvContinueRead, vLine);
    }
    // id holds the failed lookup. getResourceName turns it into a name such as
    // package:id/tv_book_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
