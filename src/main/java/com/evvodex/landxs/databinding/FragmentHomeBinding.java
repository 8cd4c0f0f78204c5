/*
 * Binds the home layout's ConstraintLayout root and eight required children: a ViewPager, a
 * MagicIndicator, two LottieAnimationViews, two LinearLayouts and two TextViews. inflate builds
 * R.layout.fragment_home and passes the root to bind, which looks up each child in alphabetical
 * order of id name. It either returns a binding with all fields set or throws for the first id not
 * found. Callers never get a partial binding, so every field can be used without a null check.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.landxs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final MagicIndicator homeTab;

  @NonNull
  public final LottieAnimationView ivTask;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Required just like llSearch, so every layout variant the app can load for fragment_home must
   * contain both ll_search and ll_search_en.
   */
  @NonNull
  public final LinearLayout llSearchEn;

  @NonNull
  public final LottieAnimationView lottieHomeTopOn;

  @NonNull
  public final TextView tvSearchEn;

  @NonNull
  public final TextView tvTaskReward;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager homePager,
      @NonNull MagicIndicator homeTab, @NonNull LottieAnimationView ivTask,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchEn,
      @NonNull LottieAnimationView lottieHomeTopOn, @NonNull TextView tvSearchEn,
      @NonNull TextView tvTaskReward) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.homeTab = homeTab;
    this.ivTask = ivTask;
    this.llSearch = llSearch;
    this.llSearchEn = llSearchEn;
    this.lottieHomeTopOn = lottieHomeTopOn;
    this.tvSearchEn = tvSearchEn;
    this.tvTaskReward = tvTaskReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would return the parent, and bind would search it
    // instead of the new layout; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.home_pager;
      ViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.home_tab;
      MagicIndicator homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.iv_task;
      // The field type comes from this declaration, since findChildViewById is generic; a view of
      // another class under iv_task throws ClassCastException rather than reaching the missing-id
      // report.
      LottieAnimationView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_en;
      LinearLayout llSearchEn = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEn == null) {
        break missingId;
      }

      id = R.id.lottie_home_top_on;
      LottieAnimationView lottieHomeTopOn = ViewBindings.findChildViewById(rootView, id);
      if (lottieHomeTopOn == null) {
        break missingId;
      }

      id = R.id.tv_search_en;
      TextView tvSearchEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEn == null) {
        break missingId;
      }

      id = R.id.tv_task_reward;
      TextView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, homePager, homeTab, ivTask,
          llSearch, llSearchEn, lottieHomeTopOn, tvSearchEn, tvTaskReward);
    }
    // Example: if home_pager and home_tab are found but iv_task is absent, id is R.id.iv_task, and
    // the message reads "Missing required view with ID:" followed by its package:id/iv_task name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
