/*
 * Wraps the item_search_result_audio layout so its six child views are reached as typed final
 * fields rather than by id lookups. Both inflate overloads build the view tree and pass its root
 * to bind, the only caller of the private constructor, which fetches each child by id in a fixed
 * order. When a child is missing, bind throws a NullPointerException naming that id, so every
 * instance it returns has all fields set.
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

public final class ItemSearchResultAudioBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the view it receives to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivAudioCover;

  @NonNull
  public final ImageView ivSearchAuthor;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextViewCustomFont tvBookScore;

  @NonNull
  public final TextViewCustomFont tvBookTitle;

  private ItemSearchResultAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivAudioCover, @NonNull ImageView ivSearchAuthor,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBookDesc,
      @NonNull TextViewCustomFont tvBookScore, @NonNull TextViewCustomFont tvBookTitle) {
    this.rootView = rootView;
    this.ivAudioCover = ivAudioCover;
    this.ivSearchAuthor = ivSearchAuthor;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookScore = tvBookScore;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params from a container, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false keeps the root
    // detached so bind gets the item view and not the parent.
    View root = inflater.inflate(R.layout.item_search_result_audio, parent, false);
    if (attachToParent) {
      // Attaching by hand dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this order and the first miss ends the search; a layout lacking both
      // iv_audio_cover and tv_book_title reports iv_audio_cover.
      id = R.id.iv_audio_cover;
      EasyImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_search_author;
      ImageView ivSearchAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextViewCustomFont tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextViewCustomFont tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ItemSearchResultAudioBinding((ConstraintLayout) rootView, ivAudioCover,
          ivSearchAuthor, tvBookAuthor, tvBookDesc, tvBookScore, tvBookTitle);
    }
    // Converts the id held when the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
