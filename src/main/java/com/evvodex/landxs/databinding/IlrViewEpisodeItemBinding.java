/*
 * Wraps a layout with a FrameLayout root holding a seekbar, its container and an
 * AUIVideoInteractiveComponent, exposing each as a typed field. inflate creates the tree and bind
 * finds the three children by id, building the instance only if none is missing and otherwise
 * throwing a NullPointerException with the missing id's name.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.aliplayer.episode.component.AUIVideoInteractiveComponent;

public final class IlrViewEpisodeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSeekbarContainer;

  /**
   * Declared as AppCompatSeekBar, so the view with this id must be that class or a subclass, or
   * the lookup's cast fails.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AUIVideoInteractiveComponent vInteractive;

  private IlrViewEpisodeItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSeekbarContainer, @NonNull AppCompatSeekBar seekbar,
      @NonNull AUIVideoInteractiveComponent vInteractive) {
    this.rootView = rootView;
    this.llSeekbarContainer = llSeekbarContainer;
    this.seekbar = seekbar;
    this.vInteractive = vInteractive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrViewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlrViewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is always the new FrameLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.ilr_view_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlrViewEpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order ll_seekbar_container, seekbar, v_interactive; if the first two exist
    // and v_interactive does not, id still holds R.id.v_interactive when the break lands below.
    missingId: {
      id = R.id.ll_seekbar_container;
      LinearLayout llSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.v_interactive;
      AUIVideoInteractiveComponent vInteractive = ViewBindings.findChildViewById(rootView, id);
      if (vInteractive == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed.
      return new IlrViewEpisodeItemBinding((FrameLayout) rootView, llSeekbarContainer, seekbar,
          vInteractive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
