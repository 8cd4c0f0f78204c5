/*
 * Binds the activity_book_group layout to typed view references: inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up seventeen required descendant views
 * by ID and wraps them, with the root, in an immutable holder. Both the inflate path and the
 * bind-an-existing-tree path end in bind, so both require every listed view to be present and of
 * its declared class. Lookups run in a fixed order and stop at the first absent ID, which is
 * reported by resource name in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ExpandableTextView;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ActivityBookGroupBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, already narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from bind, so it keeps
   * pointing at the view found in this tree at bind time, even if the tree is later changed.
   */
  @NonNull
  public final ImageView ivAddBookshelf;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReadInfo;

  @NonNull
  public final LinearLayout llVpContainer;

  @NonNull
  public final TextViewCustomFont tvBookName;

  @NonNull
  public final TextView tvBookTag1;

  @NonNull
  public final TextView tvBookTag2;

  @NonNull
  public final TextViewCustomFont tvChapterContent;

  @NonNull
  public final TextViewCustomFont tvChapterTitle;

  @NonNull
  public final ExpandableTextView tvDetailDec;

  @NonNull
  public final TextViewCustomFont tvReadNow;

  @NonNull
  public final TextViewCustomFont tvReaderNum;

  @NonNull
  public final TextViewCustomFont tvSummaryTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vpBookGroup;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityBookGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddBookshelf, @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llReadInfo, @NonNull LinearLayout llVpContainer,
      @NonNull TextViewCustomFont tvBookName, @NonNull TextView tvBookTag1,
      @NonNull TextView tvBookTag2, @NonNull TextViewCustomFont tvChapterContent,
      @NonNull TextViewCustomFont tvChapterTitle, @NonNull ExpandableTextView tvDetailDec,
      @NonNull TextViewCustomFont tvReadNow, @NonNull TextViewCustomFont tvReaderNum,
      @NonNull TextViewCustomFont tvSummaryTitle, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull ViewPager vpBookGroup) {
    this.rootView = rootView;
    this.ivAddBookshelf = ivAddBookshelf;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llReadInfo = llReadInfo;
    this.llVpContainer = llVpContainer;
    this.tvBookName = tvBookName;
    this.tvBookTag1 = tvBookTag1;
    this.tvBookTag2 = tvBookTag2;
    this.tvChapterContent = tvChapterContent;
    this.tvChapterTitle = tvChapterTitle;
    this.tvDetailDec = tvDetailDec;
    this.tvReadNow = tvReadNow;
    this.tvReaderNum = tvReaderNum;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vpBookGroup = vpBookGroup;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached, and the root's layout_ attributes have no parent from
   * which to build LayoutParams.
   */
  @NonNull
  public static ActivityBookGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes the root's LayoutParams
    // and bind receives the layout's own root rather than the parent; attaching, when asked, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_book_group, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookGroupBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a break it still names the view that was not
    // found.
    int id;
    // Any lookup returning null jumps past the return to the throw below; only a run in which all
    // seventeen lookups succeed builds the binding.
    missingId: {
      id = R.id.iv_add_bookshelf;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null if rootView is not a ViewGroup; a match of the wrong class fails
      // here with ClassCastException rather than null.
      ImageView ivAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBookshelf == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_read_info;
      LinearLayout llReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReadInfo == null) {
        break missingId;
      }

      id = R.id.ll_vp_container;
      LinearLayout llVpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVpContainer == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextViewCustomFont tvBookName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_chapter_content;
      TextViewCustomFont tvChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterContent == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextViewCustomFont tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_dec;
      ExpandableTextView tvDetailDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDec == null) {
        break missingId;
      }

      id = R.id.tv_read_now;
      TextViewCustomFont tvReadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNow == null) {
        break missingId;
      }

      id = R.id.tv_reader_num;
      TextViewCustomFont tvReaderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReaderNum == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextViewCustomFont tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vpBookGroup;
      ViewPager vpBookGroup = ViewBindings.findChildViewById(rootView, id);
      if (vpBookGroup == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class gets past all
      // the lookups and then fails here with ClassCastException.
      return new ActivityBookGroupBinding((ConstraintLayout) rootView, ivAddBookshelf, ivClose,
          llBottom, llReadInfo, llVpContainer, tvBookName, tvBookTag1, tvBookTag2, tvChapterContent,
          tvChapterTitle, tvDetailDec, tvReadNow, tvReaderNum, tvSummaryTitle, tvTitle, vLine,
          vpBookGroup);
    }
    // Example: if every view up to tv_read_now is found but tv_reader_num is absent, id is still
    // R.id.tv_reader_num and the message ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
