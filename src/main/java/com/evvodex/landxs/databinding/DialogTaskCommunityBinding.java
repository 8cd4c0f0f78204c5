/*
 * Binds the dialog_task_community layout, a RelativeLayout root holding a content container, a
 * close image, a RecyclerView list and a title text, and exposes each as a public final field.
 * inflate builds the tree and passes it to bind. bind can also be called alone on a tree inflated
 * elsewhere. bind checks the four ids in declaration order and stops at the first one that is
 * absent, so only one missing view is reported even when several are gone.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogTaskCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ryCommunityList;

  @NonNull
  public final TextViewCustomFont tvDialogTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private DialogTaskCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView ryCommunityList, @NonNull TextViewCustomFont tvDialogTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ryCommunityList = ryCommunityList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the view themselves, for example as a dialog's
    // content, with no parent known at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root that bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_task_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The lookup searches rootView's descendants. Its result takes the type of the variable it
      // is assigned to, so a view of another class under this id fails with ClassCastException.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ry_community_list;
      RecyclerView ryCommunityList = ViewBindings.findChildViewById(rootView, id);
      if (ryCommunityList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextViewCustomFont tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's top element is one; changing the root
      // element's type breaks this line.
      return new DialogTaskCommunityBinding((RelativeLayout) rootView, clContent, ivClose,
          ryCommunityList, tvDialogTitle);
    }
    // With cl_content and iv_close present but ry_community_list absent, id holds
    // R.id.ry_community_list here and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
