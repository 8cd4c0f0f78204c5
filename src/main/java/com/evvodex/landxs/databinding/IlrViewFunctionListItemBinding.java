/*
 * Binds the ilr_view_function_list_item layout to typed final fields. Either inflate overload
 * parses the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up twelve required child views by id in a fixed order. It constructs the
 * binding only when every lookup succeeds, so a returned binding never holds a null field. All
 * fields are set once in the private constructor and no other state is kept.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.IndicatorSeekBar;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.evvodex.landxs.widget.aliplayer.episode.component.AUIVideoInteractiveComponent;
import com.evvodex.landxs.widget.aliplayer.episode.component.AUIVideoInteractiveLandComponent;

public final class IlrViewFunctionListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root it receives to FrameLayout only after all
   * twelve lookups succeed, so a root of another class fails at that point with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackFullScreen;

  @NonNull
  public final ImageView ivFullScreenPlay;

  @NonNull
  public final LinearLayout llSeekbarContainer;

  @NonNull
  public final LinearLayout llSeekbarContainerFullScreen;

  /**
   * Declared as IndicatorSeekBar while seekbarFullScreen is a plain SeekBar. The assignment in
   * bind casts the found view, so a different view class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final SeekBar seekbarFullScreen;

  @NonNull
  public final TextViewCustomFont tvTimeFullScreen;

  @NonNull
  public final TextView tvVideoEpisodeNumFullScreen;

  @NonNull
  public final TextViewCustomFont tvVideoNameFullScreen;

  /**
   * Both vInteractive and vInteractiveLand are required, so bind succeeds only when the layout
   * contains both components together.
   */
  @NonNull
  public final AUIVideoInteractiveComponent vInteractive;

  @NonNull
  public final AUIVideoInteractiveLandComponent vInteractiveLand;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private IlrViewFunctionListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackFullScreen, @NonNull ImageView ivFullScreenPlay,
      @NonNull LinearLayout llSeekbarContainer,
      @NonNull LinearLayout llSeekbarContainerFullScreen, @NonNull IndicatorSeekBar seekbar,
      @NonNull SeekBar seekbarFullScreen, @NonNull TextViewCustomFont tvTimeFullScreen,
      @NonNull TextView tvVideoEpisodeNumFullScreen,
      @NonNull TextViewCustomFont tvVideoNameFullScreen,
      @NonNull AUIVideoInteractiveComponent vInteractive,
      @NonNull AUIVideoInteractiveLandComponent vInteractiveLand) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackFullScreen = ivBackFullScreen;
    this.ivFullScreenPlay = ivFullScreenPlay;
    this.llSeekbarContainer = llSeekbarContainer;
    this.llSeekbarContainerFullScreen = llSeekbarContainerFullScreen;
    this.seekbar = seekbar;
    this.seekbarFullScreen = seekbarFullScreen;
    this.tvTimeFullScreen = tvTimeFullScreen;
    this.tvVideoEpisodeNumFullScreen = tvVideoEpisodeNumFullScreen;
    this.tvVideoNameFullScreen = tvVideoNameFullScreen;
    this.vInteractive = vInteractive;
    this.vInteractiveLand = vInteractiveLand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no parent-based layout params and is returned
   * unattached.
   */
  @NonNull
  public static IlrViewFunctionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlrViewFunctionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent then only supplies layout params, and
    // inflate returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.ilr_view_function_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the root is already
    // in parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks required ids one at a time and stops at the first that is not found. Later ids are
   * never looked up, so the error names only that one view.
   */
  @NonNull
  public static IlrViewFunctionListItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return. Control then falls
    // through to the error path with id still set to the failing lookup.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches through rootView's children, so a view matching the id must be
      // a descendant, not rootView itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_full_screen;
      ImageView ivBackFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_full_screen_play;
      ImageView ivFullScreenPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenPlay == null) {
        break missingId;
      }

      id = R.id.ll_seekbar_container;
      LinearLayout llSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.ll_seekbar_container_full_screen;
      LinearLayout llSeekbarContainerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarContainerFullScreen == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_full_screen;
      SeekBar seekbarFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_time_full_screen;
      TextViewCustomFont tvTimeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_video_episode_num_full_screen;
      TextView tvVideoEpisodeNumFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoEpisodeNumFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_video_name_full_screen;
      TextViewCustomFont tvVideoNameFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNameFullScreen == null) {
        break missingId;
      }

      id = R.id.v_interactive;
      AUIVideoInteractiveComponent vInteractive = ViewBindings.findChildViewById(rootView, id);
      if (vInteractive == null) {
        break missingId;
      }

      id = R.id.v_interactive_land;
      AUIVideoInteractiveLandComponent vInteractiveLand = ViewBindings.findChildViewById(rootView, id);
      if (vInteractiveLand == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new IlrViewFunctionListItemBinding((FrameLayout) rootView, ivBack, ivBackFullScreen,
          ivFullScreenPlay, llSeekbarContainer, llSeekbarContainerFullScreen, seekbar,
          seekbarFullScreen, tvTimeFullScreen, tvVideoEpisodeNumFullScreen, tvVideoNameFullScreen,
          vInteractive, vInteractiveLand);
    }
    // Turns the numeric id into its full resource name for the message. If iv_back is the one
    // missing, the text ends with package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
