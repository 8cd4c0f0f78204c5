/*
 * Collects the views of the dialog_share layout, whose root is a ConstraintLayout, including an
 * included block that gets its own IncludeCommonShareBinding. bind looks children up by id in
 * order and wraps the share_layout view in that nested binding as soon as it is found. It builds
 * the object only when all seven lookups succeed.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar loading;

  /**
   * A nested binding rather than a view; its root is the view found under share_layout.
   */
  @NonNull
  public final IncludeCommonShareBinding shareLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final View vGrayLine;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBookCover,
      @NonNull ImageView ivClose, @NonNull ProgressBar loading,
      @NonNull IncludeCommonShareBinding shareLayout, @NonNull TextView tvBookName,
      @NonNull TextView tvBookStatus, @NonNull View vGrayLine) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivClose = ivClose;
    this.loading = loading;
    this.shareLayout = shareLayout;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.vGrayLine = vGrayLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root. When a parent is given, it only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the lookup in progress, so a break reports the first missing child in this
    // order.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // Built before tv_book_name is searched, so the nested bind runs even if a later lookup then
      // fails and the whole binding is dropped.
      IncludeCommonShareBinding binding_shareLayout = IncludeCommonShareBinding.bind(shareLayout);

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_status;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.v_gray_line;
      View vGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (vGrayLine == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw share_layout view, into the constructor.
      return new DialogShareBinding((ConstraintLayout) rootView, ivBookCover, ivClose, loading,
          binding_shareLayout, tvBookName, tvBookStatus, vGrayLine);
    }
    // Only the break path reaches this; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
