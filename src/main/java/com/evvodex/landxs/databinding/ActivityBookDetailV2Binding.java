/*
 * Wraps the activity_book_detail_v2 layout so callers get typed, non-null references to its views
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind resolves each required child id in a fixed sequence and then passes every reference
 * to the private constructor. If any id is absent, bind throws instead of returning a partly
 * filled object. A created instance therefore always holds every field set, and the root is
 * reached through getRoot.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.help.ReaderChapterBgWhiteView;
import com.evvodex.landxs.widget.ExpandableTextView;
import com.evvodex.landxs.widget.FloatRatingBar;
import com.evvodex.landxs.widget.MyScrollView;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

/**
 * Immutable holder: every field is final and set once in the constructor, so the references stay
 * tied to the view tree that was bound.
 */
public final class ActivityBookDetailV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for it among the children.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clChapterList;

  @NonNull
  public final FloatRatingBar frbBookScore;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView ivAddBookshelf;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EasyImageView ivDetailCover;

  @NonNull
  public final ImageView ivIconAuthor;

  @NonNull
  public final ImageView ivIconBookStatus;

  @NonNull
  public final ImageView ivMoreIc;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoStatus;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View otherInfoTopBg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final RecyclerView ryComment;

  @NonNull
  public final RecyclerView ryLabel;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextViewCustomFont tvAuthorName;

  @NonNull
  public final TextViewCustomFont tvBookDetailTitle;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookScoreNum;

  @NonNull
  public final TextViewCustomFont tvBookStatus;

  @NonNull
  public final TextView tvBookViews;

  @NonNull
  public final TextView tvBookViewsNum;

  @NonNull
  public final TextView tvBookWords;

  @NonNull
  public final TextView tvBookWordsNum;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvDetailDec;

  @NonNull
  public final TextView tvDetailStatus;

  @NonNull
  public final TextViewCustomFont tvReadNow;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ReaderChapterBgWhiteView vChapter;

  @NonNull
  public final View vToolbarBg;

  /**
   * Stores the references only and performs no null checks, because bind is its only caller and
   * confirms each argument is non-null first.
   */
  private ActivityBookDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clChapterList,
      @NonNull FloatRatingBar frbBookScore, @NonNull ImageView headerBg,
      @NonNull ImageView ivAddBookshelf, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivAudioStatus, @NonNull ImageView ivBack,
      @NonNull EasyImageView ivDetailCover, @NonNull ImageView ivIconAuthor,
      @NonNull ImageView ivIconBookStatus, @NonNull ImageView ivMoreIc, @NonNull ImageView ivStar,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoStatus, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llBottom,
      @NonNull View otherInfoTopBg, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlComment, @NonNull ConstraintLayout rlToolbar,
      @NonNull RecyclerView ryComment, @NonNull RecyclerView ryLabel,
      @NonNull MyScrollView scrollView, @NonNull TextViewCustomFont tvAuthorName,
      @NonNull TextViewCustomFont tvBookDetailTitle, @NonNull TextView tvBookScore,
      @NonNull TextView tvBookScoreNum, @NonNull TextViewCustomFont tvBookStatus,
      @NonNull TextView tvBookViews, @NonNull TextView tvBookViewsNum, @NonNull TextView tvBookWords,
      @NonNull TextView tvBookWordsNum, @NonNull TextView tvChapterNum, @NonNull TextView tvComment,
      @NonNull ExpandableTextView tvDetailDec, @NonNull TextView tvDetailStatus,
      @NonNull TextViewCustomFont tvReadNow, @NonNull TextView tvSummaryTitle,
      @NonNull TextView tvTitle, @NonNull ReaderChapterBgWhiteView vChapter,
      @NonNull View vToolbarBg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clChapterList = clChapterList;
    this.frbBookScore = frbBookScore;
    this.headerBg = headerBg;
    this.ivAddBookshelf = ivAddBookshelf;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioStatus = ivAudioStatus;
    this.ivBack = ivBack;
    this.ivDetailCover = ivDetailCover;
    this.ivIconAuthor = ivIconAuthor;
    this.ivIconBookStatus = ivIconBookStatus;
    this.ivMoreIc = ivMoreIc;
    this.ivStar = ivStar;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoStatus = ivVideoStatus;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llBottom = llBottom;
    this.otherInfoTopBg = otherInfoTopBg;
    this.rlBack = rlBack;
    this.rlComment = rlComment;
    this.rlToolbar = rlToolbar;
    this.ryComment = ryComment;
    this.ryLabel = ryLabel;
    this.scrollView = scrollView;
    this.tvAuthorName = tvAuthorName;
    this.tvBookDetailTitle = tvBookDetailTitle;
    this.tvBookScore = tvBookScore;
    this.tvBookScoreNum = tvBookScoreNum;
    this.tvBookStatus = tvBookStatus;
    this.tvBookViews = tvBookViews;
    this.tvBookViewsNum = tvBookViewsNum;
    this.tvBookWords = tvBookWords;
    this.tvBookWordsNum = tvBookWordsNum;
    this.tvChapterNum = tvChapterNum;
    this.tvComment = tvComment;
    this.tvDetailDec = tvDetailDec;
    this.tvDetailStatus = tvDetailStatus;
    this.tvReadNow = tvReadNow;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTitle = tvTitle;
    this.vChapter = vChapter;
    this.vToolbarBg = vToolbarBg;
  }

  /**
   * Returns the top-level view that bind received, so an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static ActivityBookDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityBookDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_book_detail_v2, parent, false);
    // When attachToParent is true, the root is added to the parent before binding, so the lookups
    // run on a view that is already in place.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view resolution and validation happens in bind, so inflate and bind-on-an-existing-view
    // share one path.
    return bind(root);
  }

  /**
   * Fails fast: returns a fully populated binding or throws NullPointerException naming the first
   * required id that could not be found. The root must be a ConstraintLayout, or the casts here
   * throw ClassCastException.
   */
  @NonNull
  public static ActivityBookDetailV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null jumps past the return to the throw below. Falling off the end
    // of this block is therefore the only way to reach the error path.
    missingId: {
      // No lookup is needed here: the root itself serves as this view, and the child search below
      // would not match the root's own id.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Setting id before each lookup is what lets the error message name the exact missing view.
      id = R.id.cl_chapter_list;
      // findChildViewById searches the views under the root and returns null when no descendant
      // carries this id.
      ConstraintLayout clChapterList = ViewBindings.findChildViewById(rootView, id);
      if (clChapterList == null) {
        // The first missing id stops the sequence, so later ids are never checked in that call.
        break missingId;
      }

      id = R.id.frb_book_score;
      FloatRatingBar frbBookScore = ViewBindings.findChildViewById(rootView, id);
      if (frbBookScore == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_add_bookshelf;
      ImageView ivAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBookshelf == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_detail_cover;
      EasyImageView ivDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCover == null) {
        break missingId;
      }

      id = R.id.iv_icon_author;
      ImageView ivIconAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAuthor == null) {
        break missingId;
      }

      id = R.id.iv_icon_book_status;
      ImageView ivIconBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBookStatus == null) {
        break missingId;
      }

      id = R.id.iv_more_ic;
      ImageView ivMoreIc = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIc == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_status;
      ImageView ivVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStatus == null) {
        break missingId;
      }

      // Plain View references like this one only need to exist; their concrete class is not
      // checked beyond View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.other_info_top_bg;
      View otherInfoTopBg = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoTopBg == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      ConstraintLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.ry_comment;
      RecyclerView ryComment = ViewBindings.findChildViewById(rootView, id);
      if (ryComment == null) {
        break missingId;
      }

      id = R.id.ry_label;
      RecyclerView ryLabel = ViewBindings.findChildViewById(rootView, id);
      if (ryLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextViewCustomFont tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_book_detail_title;
      TextViewCustomFont tvBookDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_score_num;
      TextView tvBookScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScoreNum == null) {
        break missingId;
      }

      id = R.id.tv_book_status;
      TextViewCustomFont tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tv_book_views;
      TextView tvBookViews = ViewBindings.findChildViewById(rootView, id);
      if (tvBookViews == null) {
        break missingId;
      }

      id = R.id.tv_book_views_num;
      TextView tvBookViewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookViewsNum == null) {
        break missingId;
      }

      id = R.id.tv_book_words;
      TextView tvBookWords = ViewBindings.findChildViewById(rootView, id);
      if (tvBookWords == null) {
        break missingId;
      }

      id = R.id.tv_book_words_num;
      TextView tvBookWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookWordsNum == null) {
        break missingId;
      }

      id = R.id.tv_chapter_num;
      TextView tvChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_detail_dec;
      ExpandableTextView tvDetailDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDec == null) {
        break missingId;
      }

      id = R.id.tv_detail_status;
      TextView tvDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_read_now;
      TextViewCustomFont tvReadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNow == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_chapter;
      ReaderChapterBgWhiteView vChapter = ViewBindings.findChildViewById(rootView, id);
      if (vChapter == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all of them resolved.
      id = R.id.v_toolbar_bg;
      View vToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarBg == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as clBg, so both fields
      // refer to the same object.
      return new ActivityBookDetailV2Binding((ConstraintLayout) rootView, clBg, clChapterList,
          frbBookScore, headerBg, ivAddBookshelf, ivAudioPlay, ivAudioStatus, ivBack, ivDetailCover,
          ivIconAuthor, ivIconBookStatus, ivMoreIc, ivStar, ivVideoPlay, ivVideoStatus, line, line2,
          line3, llBottom, otherInfoTopBg, rlBack, rlComment, rlToolbar, ryComment, ryLabel,
          scrollView, tvAuthorName, tvBookDetailTitle, tvBookScore, tvBookScoreNum, tvBookStatus,
          tvBookViews, tvBookViewsNum, tvBookWords, tvBookWordsNum, tvChapterNum, tvComment,
          tvDetailDec, tvDetailStatus, tvReadNow, tvSummaryTitle, tvTitle, vChapter, vToolbarBg);
    }
    // Converts the numeric id of the failed lookup into its package:type/entry resource name. For
    // example, if the iv_back lookup returned null, the name ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the inflated layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
