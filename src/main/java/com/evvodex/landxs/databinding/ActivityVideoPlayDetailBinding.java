/*
 * Binds the activity_video_play_detail layout, exposing its video list view and unlock view under
 * a ConstraintLayout root. Both inflate methods inflate the layout and delegate to bind, which
 * requires both child views and throws with the name of the first one it cannot find.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.help.ReaderUnlockView;
import com.evvodex.landxs.widget.aliplayer.function.AUIVideoFunctionListView;

public final class ActivityVideoPlayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AUIVideoFunctionListView auiVideoListView;

  @NonNull
  public final ReaderUnlockView vUnlock;

  /**
   * Only bind calls this, and only after both views were found, so neither field is ever null.
   */
  private ActivityVideoPlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AUIVideoFunctionListView auiVideoListView, @NonNull ReaderUnlockView vUnlock) {
    this.rootView = rootView;
    this.auiVideoListView = auiVideoListView;
    this.vUnlock = vUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used here only for layout parameters. Attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aui_video_list_view;
      AUIVideoFunctionListView auiVideoListView = ViewBindings.findChildViewById(rootView, id);
      if (auiVideoListView == null) {
        break missingId;
      }

      // Checked after aui_video_list_view, so if both are missing the error names
      // aui_video_list_view.
      id = R.id.v_unlock;
      ReaderUnlockView vUnlock = ViewBindings.findChildViewById(rootView, id);
      if (vUnlock == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a root of another type fails with
      // a ClassCastException rather than the missing-view error.
      return new ActivityVideoPlayDetailBinding((ConstraintLayout) rootView, auiVideoListView,
          vUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
