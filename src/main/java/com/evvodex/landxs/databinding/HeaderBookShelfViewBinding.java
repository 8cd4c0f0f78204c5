/*
 * Wraps the header_book_shelf_view layout so callers reach its cover image, top container and four
 * text views through typed final fields instead of repeated ID lookups. A binding exists only
 * through inflate or bind, and the private constructor runs only after bind has found every view.
 * The one-argument inflate passes control to the three-argument form, which inflates the layout
 * and hands the new root to bind. bind either returns a fully populated binding or throws naming
 * the first absent ID, so a caller never sees a partly filled instance.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

/**
 * Holds no state beyond the views captured at bind time, so each field points at a view inside the
 * tree returned by getRoot.
 */
public final class HeaderBookShelfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final LinearLayout llTopRec;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookTag1;

  @NonNull
  public final TextView tvBookTag2;

  @NonNull
  public final TextView tvHot;

  private HeaderBookShelfViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookCover, @NonNull LinearLayout llTopRec,
      @NonNull TextView tvBookName, @NonNull TextView tvBookTag1, @NonNull TextView tvBookTag2,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.llTopRec = llTopRec;
    this.tvBookName = tvBookName;
    this.tvBookTag1 = tvBookTag1;
    this.tvBookTag2 = tvBookTag2;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBookShelfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBookShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // attachment is then done by hand below so the root stays the returned view; when
    // attachToParent is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header_book_shelf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBookShelfViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each lookup stores its ID in id before searching, so on any break id holds the ID that
    // failed; for example, if tv_book_tag_1 and tv_hot are both absent, the error names
    // tv_book_tag_1 because the block exits at the first failure.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ll_top_rec;
      LinearLayout llTopRec = ViewBindings.findChildViewById(rootView, id);
      if (llTopRec == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_tag_1;
      TextView tvBookTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag1 == null) {
        break missingId;
      }

      id = R.id.tv_book_tag_2;
      TextView tvBookTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag2 == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root view type fails
      // here with a ClassCastException.
      return new HeaderBookShelfViewBinding((ConstraintLayout) rootView, ivBookCover, llTopRec,
          tvBookName, tvBookTag1, tvBookTag2, tvHot);
    }
    // Turns the numeric ID into its resource name so the message identifies the layout entry that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
