/*
 * Holds typed references for the subtitle lyrics row: the ConstraintLayout root and the
 * custom-font text view inside it. Every path to an instance passes through bind, which finds the
 * text view by id and throws a NullPointerException with the resource name when it is absent.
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

public final class ItemAudioSubtitleLyricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomFont tvLyrics;

  private ItemAudioSubtitleLyricsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAudioSubtitleLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the row's size and margins must come from a real parent. The no-parent
   * overload above passes null and false, which skips both the LayoutParams and the addView.
   */
  @NonNull
  public static ItemAudioSubtitleLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_subtitle_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSubtitleLyricsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_lyrics;
      TextViewCustomFont tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookup, so a wrong root type surfaces as
      // ClassCastException rather than the missing-id message.
      return new ItemAudioSubtitleLyricsBinding((ConstraintLayout) rootView, tvLyrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
