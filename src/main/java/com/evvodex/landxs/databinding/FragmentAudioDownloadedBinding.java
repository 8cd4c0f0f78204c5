/*
 * Wraps the downloaded-audio fragment layout. inflate builds the view tree from
 * R.layout.fragment_audio_downloaded and hands it to bind, which looks up the RecyclerView by id
 * and stores it with the root. Callers then use ryAudioDownloadedList and getRoot instead of
 * findViewById.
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

/**
 * Typed handles to the views of fragment_audio_downloaded. bind sets every field once, and none is
 * null after it returns.
 */
public final class FragmentAudioDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ryAudioDownloadedList;

  public FragmentAudioDownloadedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView ryAudioDownloadedList) {
    this.rootView = rootView;
    this.ryAudioDownloadedList = ryAudioDownloadedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no addView happens and the layout root
    // gets no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, but with the parent so layout params come from it. When
    // attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDownloadedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ry_audio_downloaded_list;
      RecyclerView ryAudioDownloadedList = ViewBindings.findChildViewById(rootView, id);
      if (ryAudioDownloadedList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentAudioDownloadedBinding((ConstraintLayout) rootView, ryAudioDownloadedList);
    }
    // getResourceName gives the full name for the message, such as
    // package:id/ry_audio_downloaded_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
