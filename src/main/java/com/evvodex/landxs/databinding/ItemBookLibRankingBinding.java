/*
 * Binds the views of the item_book_lib_ranking layout, whose root is a LinearLayout, to typed
 * final fields: a title, two rows each made of a container, an icon and a label, and a
 * NoScollViewPager. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up every
 * child by id in a fixed order and either returns a fully populated instance or throws, so every
 * public field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.NoScollViewPager;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemBookLibRankingBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot; bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankingHotting;

  @NonNull
  public final ImageView ivRankingTrending;

  @NonNull
  public final LinearLayout llRankingHotting;

  @NonNull
  public final LinearLayout llRankingTrending;

  @NonNull
  public final TextView tvRankingHotting;

  @NonNull
  public final TextViewCustomFont tvRankingTitle;

  @NonNull
  public final TextView tvRankingTrending;

  @NonNull
  public final NoScollViewPager viewpagerRanking;

  /**
   * Private so that instances come only from bind, which has already checked every child view for
   * null.
   */
  private ItemBookLibRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRankingHotting, @NonNull ImageView ivRankingTrending,
      @NonNull LinearLayout llRankingHotting, @NonNull LinearLayout llRankingTrending,
      @NonNull TextView tvRankingHotting, @NonNull TextViewCustomFont tvRankingTitle,
      @NonNull TextView tvRankingTrending, @NonNull NoScollViewPager viewpagerRanking) {
    this.rootView = rootView;
    this.ivRankingHotting = ivRankingHotting;
    this.ivRankingTrending = ivRankingTrending;
    this.llRankingHotting = llRankingHotting;
    this.llRankingTrending = llRankingTrending;
    this.tvRankingHotting = tvRankingHotting;
    this.tvRankingTitle = tvRankingTitle;
    this.tvRankingTrending = tvRankingTrending;
    this.viewpagerRanking = viewpagerRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return the parent instead of the inflated root and bind would search the wrong view; the
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.item_book_lib_ranking, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id of the first view that was not found.
      id = R.id.iv_ranking_hotting;
      ImageView ivRankingHotting = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingHotting == null) {
        break missingId;
      }

      id = R.id.iv_ranking_trending;
      ImageView ivRankingTrending = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingTrending == null) {
        break missingId;
      }

      id = R.id.ll_ranking_hotting;
      LinearLayout llRankingHotting = ViewBindings.findChildViewById(rootView, id);
      if (llRankingHotting == null) {
        break missingId;
      }

      id = R.id.ll_ranking_trending;
      LinearLayout llRankingTrending = ViewBindings.findChildViewById(rootView, id);
      if (llRankingTrending == null) {
        break missingId;
      }

      id = R.id.tv_ranking_hotting;
      TextView tvRankingHotting = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingHotting == null) {
        break missingId;
      }

      id = R.id.tv_ranking_title;
      TextViewCustomFont tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking_trending;
      TextView tvRankingTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTrending == null) {
        break missingId;
      }

      id = R.id.viewpager_ranking;
      NoScollViewPager viewpagerRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRanking == null) {
        break missingId;
      }

      return new ItemBookLibRankingBinding((LinearLayout) rootView, ivRankingHotting,
          ivRankingTrending, llRankingHotting, llRankingTrending, tvRankingHotting, tvRankingTitle,
          tvRankingTrending, viewpagerRanking);
    }
    // Turns that id into its package-qualified resource name, ending for example in
    // id/iv_ranking_hotting, so the exception names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
