/*
 * Holds typed references to the views of the invite screen layout, so callers reach them without
 * repeated lookups. Either inflate overload loads R.layout.activity_invite and passes the new root
 * to bind, and bind can also be called on a view that is already inflated. bind looks up thirty
 * views by ID under the root, throws as soon as one is absent, and otherwise passes every
 * reference to the private constructor in a single call. The included share section is wrapped in
 * its own IncludeCommonShareBinding, and no field can be reassigned after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.MyScrollView;
import com.evvodex.landxs.widget.ToolbarView;

/**
 * Instances come only from bind, because the constructor is private; getRoot gives the root layout
 * and the public fields give the child views.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its ConstraintLayout type matches the cast that bind
   * applies to the root view, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInviteRank;

  @NonNull
  public final ConstraintLayout clInviteRuleCoin;

  @NonNull
  public final ConstraintLayout clInviteRulePercent;

  @NonNull
  public final ImageView ivCenterAdd;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final ImageView ivInviteMethod1;

  @NonNull
  public final ImageView ivInviteMethod2;

  @NonNull
  public final ImageView ivInviteMethod3;

  @NonNull
  public final LinearLayout llInviteCoin;

  @NonNull
  public final LinearLayout llInviteNum;

  @NonNull
  public final LinearLayout llInviteRule1;

  @NonNull
  public final RecyclerView ryRank;

  @NonNull
  public final MyScrollView scroll;

  /**
   * Stores a binding for the included share section rather than a bare view. bind builds it from
   * the view found under R.id.share_layout, and that binding's own fields reach into the section.
   */
  @NonNull
  public final IncludeCommonShareBinding shareLayout;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvInviteCoin;

  @NonNull
  public final TextView tvInviteMethod1;

  @NonNull
  public final TextView tvInviteMethod2;

  @NonNull
  public final TextView tvInviteMethod3;

  @NonNull
  public final TextView tvInviteMethodTitle;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteRankRewardTitle;

  @NonNull
  public final TextView tvInviteRankTitle;

  @NonNull
  public final TextView tvInviteRuleCoin;

  @NonNull
  public final TextView tvInviteRulePercent;

  @NonNull
  public final TextView tvInviteRuleTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMethod1;

  @NonNull
  public final View vMethod2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * and each field is assigned exactly once.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInviteRank, @NonNull ConstraintLayout clInviteRuleCoin,
      @NonNull ConstraintLayout clInviteRulePercent, @NonNull ImageView ivCenterAdd,
      @NonNull ImageView ivInviteBg, @NonNull ImageView ivInviteMethod1,
      @NonNull ImageView ivInviteMethod2, @NonNull ImageView ivInviteMethod3,
      @NonNull LinearLayout llInviteCoin, @NonNull LinearLayout llInviteNum,
      @NonNull LinearLayout llInviteRule1, @NonNull RecyclerView ryRank, @NonNull MyScrollView scroll,
      @NonNull IncludeCommonShareBinding shareLayout, @NonNull ToolbarView toolBar,
      @NonNull View topView, @NonNull TextView tvInviteCoin, @NonNull TextView tvInviteMethod1,
      @NonNull TextView tvInviteMethod2, @NonNull TextView tvInviteMethod3,
      @NonNull TextView tvInviteMethodTitle, @NonNull TextView tvInviteNum,
      @NonNull TextView tvInviteRankRewardTitle, @NonNull TextView tvInviteRankTitle,
      @NonNull TextView tvInviteRuleCoin, @NonNull TextView tvInviteRulePercent,
      @NonNull TextView tvInviteRuleTitle, @NonNull View vLine, @NonNull View vMethod1,
      @NonNull View vMethod2) {
    this.rootView = rootView;
    this.clInviteRank = clInviteRank;
    this.clInviteRuleCoin = clInviteRuleCoin;
    this.clInviteRulePercent = clInviteRulePercent;
    this.ivCenterAdd = ivCenterAdd;
    this.ivInviteBg = ivInviteBg;
    this.ivInviteMethod1 = ivInviteMethod1;
    this.ivInviteMethod2 = ivInviteMethod2;
    this.ivInviteMethod3 = ivInviteMethod3;
    this.llInviteCoin = llInviteCoin;
    this.llInviteNum = llInviteNum;
    this.llInviteRule1 = llInviteRule1;
    this.ryRank = ryRank;
    this.scroll = scroll;
    this.shareLayout = shareLayout;
    this.toolBar = toolBar;
    this.topView = topView;
    this.tvInviteCoin = tvInviteCoin;
    this.tvInviteMethod1 = tvInviteMethod1;
    this.tvInviteMethod2 = tvInviteMethod2;
    this.tvInviteMethod3 = tvInviteMethod3;
    this.tvInviteMethodTitle = tvInviteMethodTitle;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteRankRewardTitle = tvInviteRankRewardTitle;
    this.tvInviteRankTitle = tvInviteRankTitle;
    this.tvInviteRuleCoin = tvInviteRuleCoin;
    this.tvInviteRulePercent = tvInviteRulePercent;
    this.tvInviteRuleTitle = tvInviteRuleTitle;
    this.vLine = vLine;
    this.vMethod1 = vMethod1;
    this.vMethod2 = vMethod2;
  }

  /**
   * Returns the root view that bind received, typed as ConstraintLayout to satisfy the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. If it were true, inflate would return
    // the parent, not the inflated root. The parent only builds layout parameters here, and
    // addView below does the attaching, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. A null result breaks out of this block
    // to the throw below and skips the constructor call, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.cl_invite_rank;
      // A null return from findChildViewById sends control to the error path. A view that has the
      // right ID but a different type fails instead with ClassCastException at this assignment.
      ConstraintLayout clInviteRank = ViewBindings.findChildViewById(rootView, id);
      if (clInviteRank == null) {
        break missingId;
      }

      id = R.id.cl_invite_rule_coin;
      ConstraintLayout clInviteRuleCoin = ViewBindings.findChildViewById(rootView, id);
      if (clInviteRuleCoin == null) {
        break missingId;
      }

      id = R.id.cl_invite_rule_percent;
      ConstraintLayout clInviteRulePercent = ViewBindings.findChildViewById(rootView, id);
      if (clInviteRulePercent == null) {
        break missingId;
      }

      id = R.id.iv_center_add;
      ImageView ivCenterAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterAdd == null) {
        break missingId;
      }

      id = R.id.iv_invite_bg;
      ImageView ivInviteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBg == null) {
        break missingId;
      }

      id = R.id.iv_invite_method_1;
      ImageView ivInviteMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteMethod1 == null) {
        break missingId;
      }

      id = R.id.iv_invite_method_2;
      ImageView ivInviteMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteMethod2 == null) {
        break missingId;
      }

      id = R.id.iv_invite_method_3;
      ImageView ivInviteMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteMethod3 == null) {
        break missingId;
      }

      id = R.id.ll_invite_coin;
      LinearLayout llInviteCoin = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCoin == null) {
        break missingId;
      }

      id = R.id.ll_invite_num;
      LinearLayout llInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (llInviteNum == null) {
        break missingId;
      }

      id = R.id.ll_invite_rule_1;
      LinearLayout llInviteRule1 = ViewBindings.findChildViewById(rootView, id);
      if (llInviteRule1 == null) {
        break missingId;
      }

      id = R.id.ry_rank;
      RecyclerView ryRank = ViewBindings.findChildViewById(rootView, id);
      if (ryRank == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.share_layout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the binding built on the next line.
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method before tool_bar and the later views are checked.
      IncludeCommonShareBinding binding_shareLayout = IncludeCommonShareBinding.bind(shareLayout);

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_invite_coin;
      TextView tvInviteCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCoin == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_1;
      TextView tvInviteMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethod1 == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_2;
      TextView tvInviteMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethod2 == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_3;
      TextView tvInviteMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethod3 == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_title;
      TextView tvInviteMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_rank_reward_title;
      TextView tvInviteRankRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRankRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_rank_title;
      TextView tvInviteRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule_coin;
      TextView tvInviteRuleCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRuleCoin == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule_percent;
      TextView tvInviteRulePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRulePercent == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule_title;
      TextView tvInviteRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRuleTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_method_1;
      View vMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (vMethod1 == null) {
        break missingId;
      }

      id = R.id.v_method_2;
      View vMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (vMethod2 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found their views. The root is cast to
      // ConstraintLayout here, after the searches.
      return new ActivityInviteBinding((ConstraintLayout) rootView, clInviteRank, clInviteRuleCoin,
          clInviteRulePercent, ivCenterAdd, ivInviteBg, ivInviteMethod1, ivInviteMethod2,
          ivInviteMethod3, llInviteCoin, llInviteNum, llInviteRule1, ryRank, scroll,
          binding_shareLayout, toolBar, topView, tvInviteCoin, tvInviteMethod1, tvInviteMethod2,
          tvInviteMethod3, tvInviteMethodTitle, tvInviteNum, tvInviteRankRewardTitle,
          tvInviteRankTitle, tvInviteRuleCoin, tvInviteRulePercent, tvInviteRuleTitle, vLine,
          vMethod1, vMethod2);
    }
    // id still holds the last ID tried. For example, if cl_invite_rank is found but
    // cl_invite_rule_coin is not, id equals R.id.cl_invite_rule_coin, and getResourceName gives
    // its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that resource name. A mismatch
    // between layout and binding therefore surfaces at the first bind, not at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
