/*
 * Binds the chapter-list row layout to typed references for its seven named child views, so
 * callers reach them without repeated lookups. Callers either inflate a fresh row, optionally
 * attaching it to a parent, or pass an existing view to bind. Both paths end in bind, which
 * resolves every child by id and only then builds the holder. Any absent child aborts the whole
 * bind with an exception naming that id, so a returned binding always has every field set.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.landxs.R;

/**
 * Each public field is final and set once in the private constructor, so the references stay fixed
 * for the life of this holder.
 */
public final class ItemAudioChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioLock;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioTime;

  @NonNull
  public final ImageView ivAudioUnLock;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioTime;

  private ItemAudioChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudioLock, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivAudioTime, @NonNull ImageView ivAudioUnLock,
      @NonNull LottieAnimationView lottiePlay, @NonNull TextView tvAudioName,
      @NonNull TextView tvAudioTime) {
    this.rootView = rootView;
    this.ivAudioLock = ivAudioLock;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioTime = ivAudioTime;
    this.ivAudioUnLock = ivAudioUnLock;
    this.lottiePlay = lottiePlay;
    this.tvAudioName = tvAudioName;
    this.tvAudioTime = tvAudioTime;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the row has no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build LayoutParams from
    // the root's layout_ attributes. When attachToParent is true the parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_audio_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioChapterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the first missing view in the
    // order listed. For example, a layout lacking only iv_audio_time stops on the third check with
    // id set to R.id.iv_audio_time.
    missingId: {
      id = R.id.iv_audio_lock;
      ImageView ivAudioLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLock == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_time;
      ImageView ivAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioTime == null) {
        break missingId;
      }

      id = R.id.iv_audio_un_lock;
      ImageView ivAudioUnLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioUnLock == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // The cast runs only after every child is found, and throws ClassCastException if the root
      // is some other view type.
      return new ItemAudioChapterListBinding((ConstraintLayout) rootView, ivAudioLock, ivAudioPlay,
          ivAudioTime, ivAudioUnLock, lottiePlay, tvAudioName, tvAudioTime);
    }
    // getResourceName gives the full package:type/entry form, such as package:id/iv_audio_lock,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
