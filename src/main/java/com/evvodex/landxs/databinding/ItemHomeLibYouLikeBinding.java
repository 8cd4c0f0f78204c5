/*
 * Gives typed access to the views of R.layout.item_home_lib_you_like: a RecyclerView ry_tags and a
 * TextViewCustomFont title. inflate() builds the layout and defers to bind(), which finds both
 * children by id and wraps them with the root. The fields are final, so a binding stays tied to
 * one view tree.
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

public final class ItemHomeLibYouLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ryTags;

  @NonNull
  public final TextViewCustomFont title;

  private ItemHomeLibYouLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ryTags, @NonNull TextViewCustomFont title) {
    this.rootView = rootView;
    this.ryTags = ryTags;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLibYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLibYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_lib_you_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLibYouLikeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If ry_tags is missing, the block exits before title is
    // searched and the message names ry_tags.
    missingId: {
      id = R.id.ry_tags;
      RecyclerView ryTags = ViewBindings.findChildViewById(rootView, id);
      if (ryTags == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewCustomFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomeLibYouLikeBinding((ConstraintLayout) rootView, ryTags, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
