/*
 * Binds the activity_splash layout, a ConstraintLayout root with an ImageView, a plain View and a
 * TextView, to final fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind locates the three children by ID and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Private, so every instance comes from bind with all three views already checked as present.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPoster,
      @NonNull View topView, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.topView = topView;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; the root is attached
    // to parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_poster, top_view, tv_count_down; the first null breaks out of
    // the block with id left pointing at that view, and later IDs are not checked.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivPoster, topView,
          tvCountDown);
    }
    // getResourceName turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
