/*
 * Binds the item_book_lib_second_list layout, a ConstraintLayout root holding three parallel book
 * slots numbered 1 to 3, each with a background container, a cover image, a discount text, a name,
 * a tag and a position text. The eighteen children are exposed as separate fields rather than
 * arrays, so code that fills slot n must use the fields with suffix n. Both inflate overloads end
 * in bind, which resolves every child by id and throws on the first absent one, so a returned
 * binding has all eighteen fields non-null.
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

public final class ItemBookLibSecondListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookBg1;

  @NonNull
  public final ConstraintLayout clBookBg2;

  @NonNull
  public final ConstraintLayout clBookBg3;

  @NonNull
  public final EasyImageView ivBookCover1;

  @NonNull
  public final EasyImageView ivBookCover2;

  @NonNull
  public final EasyImageView ivBookCover3;

  /**
   * Declared as TextView, like ivBookDiscount2 and ivBookDiscount3; bind assigns the lookup result
   * for iv_book_discount1 to a TextView variable, so that view must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView ivBookDiscount1;

  @NonNull
  public final TextView ivBookDiscount2;

  @NonNull
  public final TextView ivBookDiscount3;

  @NonNull
  public final TextView tvBookName1;

  @NonNull
  public final TextView tvBookName2;

  @NonNull
  public final TextView tvBookName3;

  @NonNull
  public final TextView tvBookTag1;

  @NonNull
  public final TextView tvBookTag2;

  @NonNull
  public final TextView tvBookTag3;

  @NonNull
  public final TextView tvPos1;

  @NonNull
  public final TextView tvPos2;

  @NonNull
  public final TextView tvPos3;

  /**
   * Takes the eighteen children grouped by kind, not by slot, in the same order bind looks them
   * up; swapping two arguments of the same type would still compile but would wire the wrong slot.
   */
  private ItemBookLibSecondListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookBg1, @NonNull ConstraintLayout clBookBg2,
      @NonNull ConstraintLayout clBookBg3, @NonNull EasyImageView ivBookCover1,
      @NonNull EasyImageView ivBookCover2, @NonNull EasyImageView ivBookCover3,
      @NonNull TextView ivBookDiscount1, @NonNull TextView ivBookDiscount2,
      @NonNull TextView ivBookDiscount3, @NonNull TextView tvBookName1,
      @NonNull TextView tvBookName2, @NonNull TextView tvBookName3, @NonNull TextView tvBookTag1,
      @NonNull TextView tvBookTag2, @NonNull TextView tvBookTag3, @NonNull TextView tvPos1,
      @NonNull TextView tvPos2, @NonNull TextView tvPos3) {
    this.rootView = rootView;
    this.clBookBg1 = clBookBg1;
    this.clBookBg2 = clBookBg2;
    this.clBookBg3 = clBookBg3;
    this.ivBookCover1 = ivBookCover1;
    this.ivBookCover2 = ivBookCover2;
    this.ivBookCover3 = ivBookCover3;
    this.ivBookDiscount1 = ivBookDiscount1;
    this.ivBookDiscount2 = ivBookDiscount2;
    this.ivBookDiscount3 = ivBookDiscount3;
    this.tvBookName1 = tvBookName1;
    this.tvBookName2 = tvBookName2;
    this.tvBookName3 = tvBookName3;
    this.tvBookTag1 = tvBookTag1;
    this.tvBookTag2 = tvBookTag2;
    this.tvBookTag3 = tvBookTag3;
    this.tvPos1 = tvPos1;
    this.tvPos2 = tvPos2;
    this.tvPos3 = tvPos3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_book_lib_second_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibSecondListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go kind by kind across the slots (backgrounds, then covers, discounts, names,
      // tags, positions), not slot by slot, so the reported id is the earliest in that order: with
      // iv_book_cover_2 and tv_book_name_1 both absent, the block breaks at iv_book_cover_2
      // because covers are checked before names.
      id = R.id.cl_book_bg_1;
      ConstraintLayout clBookBg1 = ViewBindings.findChildViewById(rootView, id);
      if (clBookBg1 == null) {
        break missingId;
      }

      id = R.id.cl_book_bg_2;
      ConstraintLayout clBookBg2 = ViewBindings.findChildViewById(rootView, id);
      if (clBookBg2 == null) {
        break missingId;
      }

      id = R.id.cl_book_bg_3;
      ConstraintLayout clBookBg3 = ViewBindings.findChildViewById(rootView, id);
      if (clBookBg3 == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_1;
      EasyImageView ivBookCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover1 == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_2;
      EasyImageView ivBookCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover2 == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_3;
      EasyImageView ivBookCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover3 == null) {
        break missingId;
      }

      // The discount ids are iv_book_discount1 to iv_book_discount3, with no underscore before the
      // digit, unlike the other ids in this layout; a layout id must match these names exactly or
      // bind throws.
      id = R.id.iv_book_discount1;
      TextView ivBookDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDiscount1 == null) {
        break missingId;
      }

      id = R.id.iv_book_discount2;
      TextView ivBookDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDiscount2 == null) {
        break missingId;
      }

      id = R.id.iv_book_discount3;
      TextView ivBookDiscount3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDiscount3 == null) {
        break missingId;
      }

      id = R.id.tv_book_name_1;
      TextView tvBookName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName1 == null) {
        break missingId;
      }

      id = R.id.tv_book_name_2;
      TextView tvBookName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName2 == null) {
        break missingId;
      }

      id = R.id.tv_book_name_3;
      TextView tvBookName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName3 == null) {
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

      id = R.id.tv_book_tag_3;
      TextView tvBookTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag3 == null) {
        break missingId;
      }

      id = R.id.tv_pos_1;
      TextView tvPos1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos1 == null) {
        break missingId;
      }

      id = R.id.tv_pos_2;
      TextView tvPos2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos2 == null) {
        break missingId;
      }

      id = R.id.tv_pos_3;
      TextView tvPos3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast then requires the view
      // passed to bind to be a ConstraintLayout.
      return new ItemBookLibSecondListBinding((ConstraintLayout) rootView, clBookBg1, clBookBg2,
          clBookBg3, ivBookCover1, ivBookCover2, ivBookCover3, ivBookDiscount1, ivBookDiscount2,
          ivBookDiscount3, tvBookName1, tvBookName2, tvBookName3, tvBookTag1, tvBookTag2, tvBookTag3,
          tvPos1, tvPos2, tvPos3);
    }
    // id still holds the id of the lookup that returned null, so the message names exactly one
    // missing child even when others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
