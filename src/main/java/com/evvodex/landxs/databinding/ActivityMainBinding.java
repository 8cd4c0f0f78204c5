/*
 * Inflates or binds the activity_main layout and exposes its root plus eleven typed views, one of
 * which is the root itself under a second name. The inflate overloads hand the new tree to bind,
 * which checks ten child ids in a fixed order and throws on the first absent one, so a returned
 * binding holds no nulls. Callers keep the binding, put getRoot on screen and work through the
 * public final fields.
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

import com.evvodex.common.widget.CustomViewPager;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.BottomNavigationView;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContinueReadBook;

  /**
   * This is the same object as rootView: bind fills it by casting the root rather than by an id
   * lookup, so any change made through it also shows through getRoot.
   */
  @NonNull
  public final ConstraintLayout clMainBg;

  @NonNull
  public final ImageView ivContinueClose;

  @NonNull
  public final EasyImageView ivContinueCover;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextViewCustomFont tvContinueRead;

  @NonNull
  public final TextView tvContinueReadSpeed;

  @NonNull
  public final TextView tvContinueReadSpeed2;

  @NonNull
  public final TextViewCustomFont tvContinueTitle;

  @NonNull
  public final BottomNavigationView viewNav;

  @NonNull
  public final CustomViewPager vpNav;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinueReadBook, @NonNull ConstraintLayout clMainBg,
      @NonNull ImageView ivContinueClose, @NonNull EasyImageView ivContinueCover,
      @NonNull ImageView ivTypeIcon, @NonNull TextViewCustomFont tvContinueRead,
      @NonNull TextView tvContinueReadSpeed, @NonNull TextView tvContinueReadSpeed2,
      @NonNull TextViewCustomFont tvContinueTitle, @NonNull BottomNavigationView viewNav,
      @NonNull CustomViewPager vpNav) {
    this.rootView = rootView;
    this.clContinueReadBook = clContinueReadBook;
    this.clMainBg = clMainBg;
    this.ivContinueClose = ivContinueClose;
    this.ivContinueCover = ivContinueCover;
    this.ivTypeIcon = ivTypeIcon;
    this.tvContinueRead = tvContinueRead;
    this.tvContinueReadSpeed = tvContinueReadSpeed;
    this.tvContinueReadSpeed2 = tvContinueReadSpeed2;
    this.tvContinueTitle = tvContinueTitle;
    this.viewNav = viewNav;
    this.vpNav = vpNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root for that container;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a forward jump. Any break skips the constructor and lands on the
    // error path with id still holding the id that failed.
    missingId: {
      id = R.id.cl_continue_read_book;
      ConstraintLayout clContinueReadBook = ViewBindings.findChildViewById(rootView, id);
      if (clContinueReadBook == null) {
        break missingId;
      }

      // No lookup is made here; the root view is taken as is, so this entry can never be missing.
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // later view is checked.
      ConstraintLayout clMainBg = (ConstraintLayout) rootView;

      id = R.id.iv_continue_close;
      ImageView ivContinueClose = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueClose == null) {
        break missingId;
      }

      id = R.id.iv_continue_cover;
      EasyImageView ivContinueCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueCover == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_continue_read;
      TextViewCustomFont tvContinueRead = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueRead == null) {
        break missingId;
      }

      id = R.id.tv_continue_read_speed;
      TextView tvContinueReadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueReadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_continue_read_speed_2;
      // The two speed fields differ only by their id; tv_continue_read_speed_2 is searched after
      // tv_continue_read_speed, so it is reported only if the first one exists.
      TextView tvContinueReadSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueReadSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_continue_title;
      TextViewCustomFont tvContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTitle == null) {
        break missingId;
      }

      id = R.id.view_nav;
      BottomNavigationView viewNav = ViewBindings.findChildViewById(rootView, id);
      if (viewNav == null) {
        break missingId;
      }

      id = R.id.vp_nav;
      CustomViewPager vpNav = ViewBindings.findChildViewById(rootView, id);
      if (vpNav == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clMainBg, so both fields point to the same
      // view.
      return new ActivityMainBinding((ConstraintLayout) rootView, clContinueReadBook, clMainBg,
          ivContinueClose, ivContinueCover, ivTypeIcon, tvContinueRead, tvContinueReadSpeed,
          tvContinueReadSpeed2, tvContinueTitle, viewNav, vpNav);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message names the
    // view, for example id/view_nav when only that id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
