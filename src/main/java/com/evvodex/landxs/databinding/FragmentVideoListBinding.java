/*
 * Binds the video list layout: an AUIVideoEpisodeListView for playback and an empty-state
 * RelativeLayout with an ImageView, all under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind looks up the three children by ID and either returns a full binding or
 * throws, naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.aliplayer.episode.view.AUIVideoEpisodeListView;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AUIVideoEpisodeListView listPlayerView;

  @NonNull
  public final RelativeLayout rlEmptyView;

  private FragmentVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull AUIVideoEpisodeListView listPlayerView, @NonNull RelativeLayout rlEmptyView) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.listPlayerView = listPlayerView;
    this.rlEmptyView = rlEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment happens via addView, which fails if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.list_player_view;
      // The search covers descendants of rootView only. A view of the wrong class under this ID
      // throws ClassCastException at assignment.
      AUIVideoEpisodeListView listPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      RelativeLayout rlEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyView == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast requires a ConstraintLayout
      // root.
      return new FragmentVideoListBinding((ConstraintLayout) rootView, ivEmpty, listPlayerView,
          rlEmptyView);
    }
    // Builds the message from the resource name, such as com.evvodex.landxs:id/rl_empty_view,
    // rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
