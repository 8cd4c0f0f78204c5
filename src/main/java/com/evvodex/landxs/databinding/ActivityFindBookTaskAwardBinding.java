/*
 * Binds the activity_find_book_task_award layout to typed view references. inflate creates the
 * view tree from that layout and passes the root to bind. bind resolves twenty-five required
 * children one after another, breaking out to a single throw on the first one that is absent. When
 * all are present, they go through one long constructor call into final public fields beside the
 * private root. Callers then read or change those views through the fields without further
 * lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.FloatRatingBar;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

/**
 * Instances exist only through bind, so each of the twenty-five child fields was checked as
 * non-null before the constructor ran.
 */
public final class ActivityFindBookTaskAwardBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to ConstraintLayout before storing it,
   * which fixes this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookInfo;

  /**
   * FloatRatingBar comes from the app's widget package; its lookup only confirms the element under
   * this id is of that class.
   */
  @NonNull
  public final FloatRatingBar frbBookScore;

  @NonNull
  public final ImageView ivAddBookshelf;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final ImageView ivCoinCongratulations;

  @NonNull
  public final ImageView ivSmallCoin;

  @NonNull
  public final ImageView ivTaskAwardCoins;

  @NonNull
  public final ImageView ivTaskTipClose;

  @NonNull
  public final LinearLayout llTaskTip;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextViewCustomFont tvBookName;

  /**
   * This TextView and its TextViewCustomFont partner tvBookScoreNum are two separate required
   * views; the same pattern repeats for views and words, and all six must be present.
   */
  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextViewCustomFont tvBookScoreNum;

  @NonNull
  public final TextView tvBookSummary;

  /**
   * The two tag views are separate fields with separate ids, tv_book_tag_1 and tv_book_tag_2, and
   * both must exist even if only one is filled.
   */
  @NonNull
  public final TextViewCustomFont tvBookTag1;

  @NonNull
  public final TextViewCustomFont tvBookTag2;

  @NonNull
  public final TextView tvBookViews;

  @NonNull
  public final TextViewCustomFont tvBookViewsNum;

  @NonNull
  public final TextView tvBookWords;

  @NonNull
  public final TextViewCustomFont tvBookWordsNum;

  @NonNull
  public final TextViewCustomFont tvCoinCongratulations;

  @NonNull
  public final TextViewCustomFont tvCongratulations;

  @NonNull
  public final TextViewCustomFont tvGetCoin;

  @NonNull
  public final TextViewCustomFont tvReadNow;

  /**
   * The order here must match the argument list in bind exactly; many neighbouring parameters
   * share a type, for instance the run of ImageView and TextViewCustomFont arguments, so a swap
   * would compile yet put views in the wrong fields.
   */
  private ActivityFindBookTaskAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookInfo, @NonNull FloatRatingBar frbBookScore,
      @NonNull ImageView ivAddBookshelf, @NonNull ImageView ivBack,
      @NonNull EasyImageView ivBookCover, @NonNull ImageView ivCoinCongratulations,
      @NonNull ImageView ivSmallCoin, @NonNull ImageView ivTaskAwardCoins,
      @NonNull ImageView ivTaskTipClose, @NonNull LinearLayout llTaskTip,
      @NonNull RelativeLayout rlBack, @NonNull TextViewCustomFont tvBookName,
      @NonNull TextView tvBookScore, @NonNull TextViewCustomFont tvBookScoreNum,
      @NonNull TextView tvBookSummary, @NonNull TextViewCustomFont tvBookTag1,
      @NonNull TextViewCustomFont tvBookTag2, @NonNull TextView tvBookViews,
      @NonNull TextViewCustomFont tvBookViewsNum, @NonNull TextView tvBookWords,
      @NonNull TextViewCustomFont tvBookWordsNum,
      @NonNull TextViewCustomFont tvCoinCongratulations,
      @NonNull TextViewCustomFont tvCongratulations, @NonNull TextViewCustomFont tvGetCoin,
      @NonNull TextViewCustomFont tvReadNow) {
    // Plain assignments with no null checks; the non-null guarantee rests entirely on bind having
    // checked every lookup first.
    this.rootView = rootView;
    this.clBookInfo = clBookInfo;
    this.frbBookScore = frbBookScore;
    this.ivAddBookshelf = ivAddBookshelf;
    this.ivBack = ivBack;
    this.ivBookCover = ivBookCover;
    this.ivCoinCongratulations = ivCoinCongratulations;
    this.ivSmallCoin = ivSmallCoin;
    this.ivTaskAwardCoins = ivTaskAwardCoins;
    this.ivTaskTipClose = ivTaskTipClose;
    this.llTaskTip = llTaskTip;
    this.rlBack = rlBack;
    this.tvBookName = tvBookName;
    this.tvBookScore = tvBookScore;
    this.tvBookScoreNum = tvBookScoreNum;
    this.tvBookSummary = tvBookSummary;
    this.tvBookTag1 = tvBookTag1;
    this.tvBookTag2 = tvBookTag2;
    this.tvBookViews = tvBookViews;
    this.tvBookViewsNum = tvBookViewsNum;
    this.tvBookWords = tvBookWords;
    this.tvBookWordsNum = tvBookWordsNum;
    this.tvCoinCongratulations = tvCoinCongratulations;
    this.tvCongratulations = tvCongratulations;
    this.tvGetCoin = tvGetCoin;
    this.tvReadNow = tvReadNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBookTaskAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given, so the root has no container layout params and stays
    // unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBookTaskAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_find_book_task_award, parent, false);
    // addView is called directly, so attachToParent true with a null parent cannot succeed;
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating and binding an existing view apply the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityFindBookTaskAwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and reaches the
    // throw below with id still set.
    missingId: {
      // Lookups follow this order and stop at the first miss; if tv_book_name, the twelfth, were
      // absent, the eleven views already found are dropped and only tv_book_name is reported.
      id = R.id.cl_book_info;
      ConstraintLayout clBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBookInfo == null) {
        break missingId;
      }

      id = R.id.frb_book_score;
      // Assigning the generic lookup result to a typed local inserts a cast, so an element of the
      // wrong class under this id throws ClassCastException rather than taking the break.
      FloatRatingBar frbBookScore = ViewBindings.findChildViewById(rootView, id);
      if (frbBookScore == null) {
        break missingId;
      }

      id = R.id.iv_add_bookshelf;
      ImageView ivAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBookshelf == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_coin_congratulations;
      ImageView ivCoinCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinCongratulations == null) {
        break missingId;
      }

      id = R.id.iv_small_coin;
      ImageView ivSmallCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallCoin == null) {
        break missingId;
      }

      id = R.id.iv_task_award_coins;
      ImageView ivTaskAwardCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskAwardCoins == null) {
        break missingId;
      }

      id = R.id.iv_task_tip_close;
      ImageView ivTaskTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTipClose == null) {
        break missingId;
      }

      id = R.id.ll_task_tip;
      LinearLayout llTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTip == null) {
        break missingId;
      }

      // rl_back and iv_back are looked up independently, and both must be present for the binding
      // to be built.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextViewCustomFont tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_score_num;
      TextViewCustomFont tvBookScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScoreNum == null) {
        break missingId;
      }

      id = R.id.tv_book_summary;
      TextView tvBookSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSummary == null) {
        break missingId;
      }

      id = R.id.tv_book_tag_1;
      TextViewCustomFont tvBookTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag1 == null) {
        break missingId;
      }

      id = R.id.tv_book_tag_2;
      TextViewCustomFont tvBookTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag2 == null) {
        break missingId;
      }

      id = R.id.tv_book_views;
      TextView tvBookViews = ViewBindings.findChildViewById(rootView, id);
      if (tvBookViews == null) {
        break missingId;
      }

      id = R.id.tv_book_views_num;
      TextViewCustomFont tvBookViewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookViewsNum == null) {
        break missingId;
      }

      id = R.id.tv_book_words;
      TextView tvBookWords = ViewBindings.findChildViewById(rootView, id);
      if (tvBookWords == null) {
        break missingId;
      }

      id = R.id.tv_book_words_num;
      TextViewCustomFont tvBookWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookWordsNum == null) {
        break missingId;
      }

      id = R.id.tv_coin_congratulations;
      TextViewCustomFont tvCoinCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextViewCustomFont tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_get_coin;
      TextViewCustomFont tvGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoin == null) {
        break missingId;
      }

      // Last lookup: reaching past this check means all twenty-five children were found.
      id = R.id.tv_read_now;
      TextViewCustomFont tvReadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, so a layout with a different top element
      // fails here with ClassCastException after all child lookups succeeded.
      return new ActivityFindBookTaskAwardBinding((ConstraintLayout) rootView, clBookInfo,
          frbBookScore, ivAddBookshelf, ivBack, ivBookCover, ivCoinCongratulations, ivSmallCoin,
          ivTaskAwardCoins, ivTaskTipClose, llTaskTip, rlBack, tvBookName, tvBookScore,
          tvBookScoreNum, tvBookSummary, tvBookTag1, tvBookTag2, tvBookViews, tvBookViewsNum,
          tvBookWords, tvBookWordsNum, tvCoinCongratulations, tvCongratulations, tvGetCoin,
          tvReadNow);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so a missing
    // read-now view yields a message ending in ":id/tv_read_now".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not a checked exception, so callers of inflate or bind need no
    // throws clause, and an incomplete layout fails at bind time rather than when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
