/*
 * Wraps the downloaded-audio edit layout. inflate builds the tree from
 * R.layout.fragment_audio_downloaded_edit, and bind finds the list, the delete and select-all
 * texts and the divider line by id. A binding is returned only when all four views are found;
 * otherwise bind throws.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

/**
 * Typed handles to the views of fragment_audio_downloaded_edit. bind sets every field once, and none is
 * null after it returns.
 */
public final class FragmentAudioDownloadedEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ryEdit;

  @NonNull
  public final TextViewCustomFont tvHistoryDelete;

  @NonNull
  public final TextViewCustomFont tvSelectAll;

  @NonNull
  public final View vLine;

  public FragmentAudioDownloadedEditBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView ryEdit, @NonNull TextViewCustomFont tvHistoryDelete, @NonNull TextViewCustomFont tvSelectAll, @NonNull View vLine) {
    this.rootView = rootView;
    this.ryEdit = ryEdit;
    this.tvHistoryDelete = tvHistoryDelete;
    this.tvSelectAll = tvSelectAll;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioDownloadedEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDownloadedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_downloaded_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDownloadedEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, starting with ry_edit, so when several views are missing only
      // the first one is named.
      id = R.id.ry_edit;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when the id is absent.
      RecyclerView ryEdit = ViewBindings.findChildViewById(rootView, id);
      if (ryEdit == null) {
        break missingId;
      }

      id = R.id.tv_history_delete;
      TextViewCustomFont tvHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextViewCustomFont tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is another type.
      return new FragmentAudioDownloadedEditBinding((ConstraintLayout) rootView, ryEdit, tvHistoryDelete, tvSelectAll, vLine);
    }
    // The id left in id at the break is the one named. For example, it is package:id/tv_select_all
    // when only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
