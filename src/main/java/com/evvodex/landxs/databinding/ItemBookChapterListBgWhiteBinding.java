/*
 * Binds a chapter-list row made of a single TextView, so rootView and tvChapterName are the same
 * object. Both inflate overloads end in bind, which checks that the view is non-null and casts it
 * rather than searching for a child.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

public final class ItemBookChapterListBgWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChapterName;

  private ItemBookChapterListBgWhiteBinding(@NonNull TextView rootView,
      @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookChapterListBgWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookChapterListBgWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; addView runs when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_chapter_list_bg_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookChapterListBgWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself means any non-TextView root throws ClassCastException.
    TextView tv_chapter_name = (TextView) rootView;

    return new ItemBookChapterListBgWhiteBinding((TextView) rootView, tv_chapter_name);
  }
}
