/*
 * Binds the story lyrics row layout, holding its root and one custom-font text view. Inflating
 * through either overload ends in bind, which resolves tvLyrics under the root and throws if it is
 * missing. The constructor is therefore reached only with both references in hand.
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
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemAudioStoryLyricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomFont tvLyrics;

  private ItemAudioStoryLyricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomFont tvLyrics) {
    this.rootView = rootView;
    this.tvLyrics = tvLyrics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioStoryLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioStoryLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the parent only shapes the LayoutParams. The
    // separate addView runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_story_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioStoryLyricsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_lyrics;
      // findChildViewById searches below the root, so a root that itself carries tv_lyrics is not
      // matched and the bind fails.
      TextViewCustomFont tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      return new ItemAudioStoryLyricsBinding((ConstraintLayout) rootView, tvLyrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
