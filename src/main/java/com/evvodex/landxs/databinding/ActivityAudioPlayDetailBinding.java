/*
 * Binds the views of layout activity_audio_play_detail into one immutable holder. inflate builds
 * the hierarchy and hands the root to bind, which looks up eight required children by id and
 * passes them, with the root, to the private constructor. If any child is absent, bind throws
 * NullPointerException naming that resource instead of returning a partial binding. The root is a
 * ConstraintLayout exposed both through getRoot() and as clRoot.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.NoScollViewPager;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.help.ReaderUnlockView;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ActivityAudioPlayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAudioPlayDetailClose;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final View tabStoryIndicator;

  @NonNull
  public final View tabSubtitleIndicator;

  @NonNull
  public final TextViewCustomFont tvTabStory;

  @NonNull
  public final TextViewCustomFont tvTabSubtitle;

  @NonNull
  public final ReaderUnlockView vUnlock;

  @NonNull
  public final NoScollViewPager vpAudioPlayDetail;

  private ActivityAudioPlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAudioPlayDetailClose,
      @NonNull View loadingBg, @NonNull View tabStoryIndicator, @NonNull View tabSubtitleIndicator,
      @NonNull TextViewCustomFont tvTabStory, @NonNull TextViewCustomFont tvTabSubtitle,
      @NonNull ReaderUnlockView vUnlock, @NonNull NoScollViewPager vpAudioPlayDetail) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAudioPlayDetailClose = ivAudioPlayDetailClose;
    this.loadingBg = loadingBg;
    this.tabStoryIndicator = tabStoryIndicator;
    this.tabSubtitleIndicator = tabSubtitleIndicator;
    this.tvTabStory = tvTabStory;
    this.tvTabSubtitle = tvTabSubtitle;
    this.vUnlock = vUnlock;
    this.vpAudioPlayDetail = vpAudioPlayDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so the method returns the
    // inflated root rather than parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_audio_play_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    // Each break jumps past the return to the throw below; id then holds the id of the lookup that
    // failed.
    missingId: {
      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_audio_play_detail_close;
      ImageView ivAudioPlayDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayDetailClose == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      View loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.tab_story_indicator;
      View tabStoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabStoryIndicator == null) {
        break missingId;
      }

      id = R.id.tab_subtitle_indicator;
      View tabSubtitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabSubtitleIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_story;
      TextViewCustomFont tvTabStory = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStory == null) {
        break missingId;
      }

      id = R.id.tv_tab_subtitle;
      TextViewCustomFont tvTabSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSubtitle == null) {
        break missingId;
      }

      id = R.id.v_unlock;
      ReaderUnlockView vUnlock = ViewBindings.findChildViewById(rootView, id);
      if (vUnlock == null) {
        break missingId;
      }

      id = R.id.vp_audio_play_detail;
      NoScollViewPager vpAudioPlayDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpAudioPlayDetail == null) {
        break missingId;
      }

      return new ActivityAudioPlayDetailBinding((ConstraintLayout) rootView, clRoot,
          ivAudioPlayDetailClose, loadingBg, tabStoryIndicator, tabSubtitleIndicator, tvTabStory,
          tvTabSubtitle, vUnlock, vpAudioPlayDetail);
    }
    // getResourceName turns the numeric id into its package:type/name text so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
