/*
 * Gives field access to the seven required child views of a layout with a LinearLayout root.
 * Either inflate overload creates the tree and defers to bind, which checks each child id in turn
 * and builds the instance through the private constructor only when none is null; the first absent
 * child ends the search with a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class HeaderTaskGeneralBenefitsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReadAdExpand;

  @NonNull
  public final ImageView ivTaskGeneralBenefitsTitleLine;

  @NonNull
  public final LinearLayout llReadAdExpand;

  @NonNull
  public final RecyclerView ryReadAdList;

  @NonNull
  public final RecyclerView ryVideoAdList;

  @NonNull
  public final TextView tvReadAdExpandTip;

  @NonNull
  public final TextViewCustomFont tvTaskGeneralBenefitTitle;

  private HeaderTaskGeneralBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReadAdExpand, @NonNull ImageView ivTaskGeneralBenefitsTitleLine,
      @NonNull LinearLayout llReadAdExpand, @NonNull RecyclerView ryReadAdList,
      @NonNull RecyclerView ryVideoAdList, @NonNull TextView tvReadAdExpandTip,
      @NonNull TextViewCustomFont tvTaskGeneralBenefitTitle) {
    this.rootView = rootView;
    this.ivReadAdExpand = ivReadAdExpand;
    this.ivTaskGeneralBenefitsTitleLine = ivTaskGeneralBenefitsTitleLine;
    this.llReadAdExpand = llReadAdExpand;
    this.ryReadAdList = ryReadAdList;
    this.ryVideoAdList = ryVideoAdList;
    this.tvReadAdExpandTip = tvReadAdExpandTip;
    this.tvTaskGeneralBenefitTitle = tvTaskGeneralBenefitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTaskGeneralBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskGeneralBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the next step so
    // inflate returns the new root, not the parent.
    View root = inflater.inflate(R.layout.header_task_general_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTaskGeneralBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break leaves id naming the view that was not
    // found; ids are tried in alphabetical order, making that the alphabetically first missing one
    // when several are absent.
    missingId: {
      id = R.id.iv_read_ad_expand;
      // The lookup's result type follows the local variable, so a view with this id but of another
      // class fails with ClassCastException instead of reaching the null check.
      ImageView ivReadAdExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAdExpand == null) {
        break missingId;
      }

      id = R.id.iv_task_general_benefits_title_line;
      ImageView ivTaskGeneralBenefitsTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGeneralBenefitsTitleLine == null) {
        break missingId;
      }

      id = R.id.ll_read_ad_expand;
      LinearLayout llReadAdExpand = ViewBindings.findChildViewById(rootView, id);
      if (llReadAdExpand == null) {
        break missingId;
      }

      id = R.id.ry_read_ad_list;
      RecyclerView ryReadAdList = ViewBindings.findChildViewById(rootView, id);
      if (ryReadAdList == null) {
        break missingId;
      }

      id = R.id.ry_video_ad_list;
      RecyclerView ryVideoAdList = ViewBindings.findChildViewById(rootView, id);
      if (ryVideoAdList == null) {
        break missingId;
      }

      id = R.id.tv_read_ad_expand_tip;
      TextView tvReadAdExpandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAdExpandTip == null) {
        break missingId;
      }

      id = R.id.tv_task_general_benefit_title;
      TextViewCustomFont tvTaskGeneralBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGeneralBenefitTitle == null) {
        break missingId;
      }

      return new HeaderTaskGeneralBenefitsBinding((LinearLayout) rootView, ivReadAdExpand,
          ivTaskGeneralBenefitsTitleLine, llReadAdExpand, ryReadAdList, ryVideoAdList,
          tvReadAdExpandTip, tvTaskGeneralBenefitTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
