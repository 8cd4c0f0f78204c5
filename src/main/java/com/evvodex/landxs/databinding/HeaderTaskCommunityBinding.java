/*
 * Binds the header_task_community layout, a LinearLayout root holding a title line image, a
 * RecyclerView and two TextViewCustomFont labels. inflate builds the tree and hands it to bind,
 * which looks the four IDs up in a fixed order. Only when all four are found is the private
 * constructor called; otherwise bind throws and names the first missing ID. Callers read the views
 * through the final fields and the root through getRoot.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class HeaderTaskCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskCommunityTitleLine;

  /**
   * Exposes the list container only; adapter and layout manager setup are left to whatever holds
   * this binding.
   */
  @NonNull
  public final RecyclerView ryCommunityList;

  @NonNull
  public final TextViewCustomFont tvTaskCommunityDesc;

  @NonNull
  public final TextViewCustomFont tvTaskCommunityTitle;

  /**
   * Receives views already checked by bind, so none of the four fields is ever null.
   */
  private HeaderTaskCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskCommunityTitleLine, @NonNull RecyclerView ryCommunityList,
      @NonNull TextViewCustomFont tvTaskCommunityDesc,
      @NonNull TextViewCustomFont tvTaskCommunityTitle) {
    this.rootView = rootView;
    this.ivTaskCommunityTitleLine = ivTaskCommunityTitleLine;
    this.ryCommunityList = ryCommunityList;
    this.tvTaskCommunityDesc = tvTaskCommunityDesc;
    this.tvTaskCommunityTitle = tvTaskCommunityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTaskCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated LinearLayout is what bind receives; attachment, if asked
    // for, happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_task_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTaskCommunityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Order runs title line, list, description, title; each step saves its ID first, so if both
    // ry_community_list and tv_task_community_title are absent, the error names ry_community_list.
    missingId: {
      id = R.id.iv_task_community_title_line;
      ImageView ivTaskCommunityTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCommunityTitleLine == null) {
        break missingId;
      }

      id = R.id.ry_community_list;
      // Assignment casts the found view to RecyclerView, so a different widget under this ID
      // throws ClassCastException instead of breaking out.
      RecyclerView ryCommunityList = ViewBindings.findChildViewById(rootView, id);
      if (ryCommunityList == null) {
        break missingId;
      }

      id = R.id.tv_task_community_desc;
      TextViewCustomFont tvTaskCommunityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCommunityDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_community_title;
      TextViewCustomFont tvTaskCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCommunityTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new HeaderTaskCommunityBinding((LinearLayout) rootView, ivTaskCommunityTitleLine,
          ryCommunityList, tvTaskCommunityDesc, tvTaskCommunityTitle);
    }
    // Only a break reaches this, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
