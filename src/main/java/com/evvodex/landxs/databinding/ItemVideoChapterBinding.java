/*
 * Keeps typed references to the three child views of the item_video_chapter layout: a lock image,
 * a LottieAnimationView and a custom-font text view. Either inflate overload passes the inflated
 * root to bind. bind finds the three children in order and builds the instance only when all
 * exist; otherwise it throws, naming the first missing ID.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemVideoChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChapterLock;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final TextViewCustomFont tvChapterPosition;

  private ItemVideoChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChapterLock, @NonNull LottieAnimationView lottiePlay,
      @NonNull TextViewCustomFont tvChapterPosition) {
    this.rootView = rootView;
    this.ivChapterLock = ivChapterLock;
    this.lottiePlay = lottiePlay;
    this.tvChapterPosition = tvChapterPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives this layout's root. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_video_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_chapter_lock;
      ImageView ivChapterLock = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterLock == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      // Declared as LottieAnimationView, so a view with this ID but of another class fails the
      // assignment with ClassCastException rather than reaching the missing-ID path.
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.tv_chapter_position;
      TextViewCustomFont tvChapterPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterPosition == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a root that
      // is not a ConstraintLayout would be.
      return new ItemVideoChapterBinding((ConstraintLayout) rootView, ivChapterLock, lottiePlay,
          tvChapterPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
