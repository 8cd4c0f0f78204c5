/*
 * Wraps the lyrics row layout so a caller holds its one text view, tvLyrics, alongside the
 * ConstraintLayout root. Both inflate overloads lead into bind, which throws if the text view is
 * absent, so a returned binding never holds a null field.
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

public final class ItemAudioLyricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomFont tvLyrics;

  private ItemAudioLyricsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAudioLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams from the root's attributes.
    // With attachToParent true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_audio_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioLyricsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, reaching the throw means id is always R.id.tv_lyrics.
    missingId: {
      id = R.id.tv_lyrics;
      TextViewCustomFont tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      return new ItemAudioLyricsBinding((ConstraintLayout) rootView, tvLyrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
