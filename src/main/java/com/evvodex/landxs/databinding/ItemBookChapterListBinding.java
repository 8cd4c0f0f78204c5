/*
 * Binds the chapter row layout, with its lock icon and chapter name under a ConstraintLayout root.
 * Inflation passes the row to bind, which looks up the lock icon first and the name second, and
 * builds the holder only when both exist. A missing child ends the lookup with a
 * NullPointerException naming that id, so the fields are never null.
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

public final class ItemBookChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChapterLock;

  @NonNull
  public final TextView tvChapterName;

  private ItemBookChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChapterLock, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.ivChapterLock = ivChapterLock;
    this.tvChapterName = tvChapterName;
  }

  /**
   * Returns the ConstraintLayout root the constructor stored, with no cast needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach set to false, the inflater still builds matching LayoutParams.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_book_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookChapterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If only tv_chapter_name is missing, the block breaks after the
    // second lookup and the message names R.id.tv_chapter_name.
    missingId: {
      id = R.id.iv_chapter_lock;
      ImageView ivChapterLock = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterLock == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      return new ItemBookChapterListBinding((ConstraintLayout) rootView, ivChapterLock,
          tvChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
