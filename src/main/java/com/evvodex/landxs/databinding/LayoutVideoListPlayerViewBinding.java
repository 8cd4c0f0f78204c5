/*
 * Wraps the inflated video list player layout so callers reach its play icon ImageView and its
 * TextureView through typed fields instead of repeated id lookups. Callers either inflate the
 * layout with one of the two inflate methods or hand an existing view to bind. Both paths end in
 * bind, which resolves each child by id and fails at once if any child is absent.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class LayoutVideoListPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextureView listPlayerTextureview;

  private LayoutVideoListPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull TextureView listPlayerTextureview) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.listPlayerTextureview = listPlayerTextureview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no container layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent, while the flag below decides attachment; a true flag needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_video_list_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoListPlayerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.list_player_textureview;
      TextureView listPlayerTextureview = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerTextureview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutVideoListPlayerViewBinding((FrameLayout) rootView, ivPlayIcon,
          listPlayerTextureview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
