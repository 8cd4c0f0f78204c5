/*
 * Binds item_search_hot_audio's ConstraintLayout root and five required children: an
 * EasyImageView, an ImageView and three text views. inflate builds the tree, attaches it if asked,
 * and hands the root to bind. bind resolves each child in order and either returns a binding with
 * every field non-null or throws, naming the first absent ID. The root is cast to ConstraintLayout
 * only after every child is found.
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

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ItemSearchHotAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivAudioCover;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextViewCustomFont tvBookName;

  @NonNull
  public final TextViewCustomFont tvNum;

  private ItemSearchHotAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivAudioCover, @NonNull ImageView ivNum,
      @NonNull TextView tvBookContent, @NonNull TextViewCustomFont tvBookName,
      @NonNull TextViewCustomFont tvNum) {
    this.rootView = rootView;
    this.ivAudioCover = ivAudioCover;
    this.ivNum = ivNum;
    this.tvBookContent = tvBookContent;
    this.tvBookName = tvBookName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the explicit addView below. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_hot_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotAudioBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.iv_audio_cover;
      EasyImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tv_book_content;
      TextView tvBookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextViewCustomFont tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextViewCustomFont tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root of any class other than
      // ConstraintLayout fails this cast.
      return new ItemSearchHotAudioBinding((ConstraintLayout) rootView, ivAudioCover, ivNum,
          tvBookContent, tvBookName, tvNum);
    }
    // id holds the lookup that failed. If iv_num and tv_num were both missing, only ":id/iv_num"
    // appears, because iv_num is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
