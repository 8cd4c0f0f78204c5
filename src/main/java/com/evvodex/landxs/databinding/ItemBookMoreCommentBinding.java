/*
 * Binds the item_book_more_comment layout, a ConstraintLayout root holding an author icon, a
 * rating bar, name and time texts, an expandable comment text and a gray divider. Inflation goes
 * through inflate and ends in bind, which first takes the root itself as the clBg layout. It then
 * resolves the six children by id and throws on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ExpandableTextView;
import com.evvodex.landxs.widget.RatingBar;

public final class ItemBookMoreCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBg is not a separate child: bind assigns it the root view, so clBg and getRoot() return the
   * same object and changes made through one show on the other.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView cvAuthorIcon;

  @NonNull
  public final RatingBar rbBar;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final ExpandableTextView tvCommentDec;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final View vGrayLine;

  private ItemBookMoreCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView cvAuthorIcon, @NonNull RatingBar rbBar,
      @NonNull TextView tvAuthorName, @NonNull ExpandableTextView tvCommentDec,
      @NonNull TextView tvCommentTime, @NonNull View vGrayLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.cvAuthorIcon = cvAuthorIcon;
    this.rbBar = rbBar;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentDec = tvCommentDec;
    this.tvCommentTime = tvCommentTime;
    this.vGrayLine = vGrayLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with layout params taken from the parent; attachToParent true
    // adds it afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_book_more_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookMoreCommentBinding bind(@NonNull View rootView) {
    // This root cast happens before any lookup, so a non-ConstraintLayout root fails here with
    // ClassCastException rather than with the missing-view message.
    ConstraintLayout clBg = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cv_author_icon;
      ImageView cvAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAuthorIcon == null) {
        break missingId;
      }

      id = R.id.rb_bar;
      RatingBar rbBar = ViewBindings.findChildViewById(rootView, id);
      if (rbBar == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comment_dec;
      ExpandableTextView tvCommentDec = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDec == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.v_gray_line;
      View vGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (vGrayLine == null) {
        break missingId;
      }

      return new ItemBookMoreCommentBinding((ConstraintLayout) rootView, clBg, cvAuthorIcon, rbBar,
          tvAuthorName, tvCommentDec, tvCommentTime, vGrayLine);
    }
    // id holds the first absent child in lookup order, e.g. rb_bar when the icon was found but the
    // rating bar was not; the root's own id is never reported, since clBg needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
