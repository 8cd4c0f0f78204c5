/*
 * Binds the comment row layout, giving typed access to the avatar, rating bar, author name,
 * expandable comment text, time label and divider. The root ConstraintLayout is exposed twice, as
 * rootView and as clBg, because bind assigns the root itself to clBg. Inflation passes the new row
 * to bind, which checks the six children in a fixed order and stops at the first missing one with
 * an exception naming its id. The holder is built only when all are found, so no field is null.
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

public final class ItemBookCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; it is set by casting rather than by an id lookup, so it cannot be
   * missing.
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

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemBookCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView cvAuthorIcon, @NonNull RatingBar rbBar,
      @NonNull TextView tvAuthorName, @NonNull ExpandableTextView tvCommentDec,
      @NonNull TextView tvCommentTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.cvAuthorIcon = cvAuthorIcon;
    this.rbBar = rbBar;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentDec = tvCommentDec;
    this.tvCommentTime = tvCommentTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only; addView runs when attachToParent is true, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id message.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemBookCommentBinding((ConstraintLayout) rootView, clBg, cvAuthorIcon, rbBar,
          tvAuthorName, tvCommentDec, tvCommentTime, vLine);
    }
    // id holds the last id tried. If, say, tv_comment_time is absent, the four earlier lookups
    // succeed, the message names tv_comment_time, and v_line goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
