/*
 * Gives typed access to the views of the activity_setting layout, whose root is a
 * NestedScrollView, through final public fields. An instance comes either from one of the inflate
 * overloads, which inflate the layout and hand the new root to bind, or from calling bind directly
 * on a view tree that was inflated elsewhere. bind looks up each required child by its resource ID
 * in a fixed order and creates the binding only when all of them are found. The first ID that is
 * not found stops the search with a NullPointerException that names that ID, so a partly filled
 * binding never exists.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.evvodex.landxs.widget.ToolbarView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is non-null once a binding exists, because bind builds the object only
   * after all of its lookups returned a view.
   */
  @NonNull
  public final ImageView ivAutoLockSwitch;

  @NonNull
  public final ImageView ivCleanNext;

  @NonNull
  public final ImageView ivFeedbackNext;

  @NonNull
  public final ImageView ivNotificationSwitch;

  /**
   * Typed to the project's ToolbarView, so the view with tool_bar in the layout must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ToolbarView toolBar;

  /**
   * Some labels are typed as TextViewCustomFont and others as plain TextView, and each declared
   * type has to match the element in the layout for the same reason as the toolbar.
   */
  @NonNull
  public final TextViewCustomFont tvAbout;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextViewCustomFont tvAutoLock;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextViewCustomFont tvClean;

  @NonNull
  public final TextViewCustomFont tvFeedback;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextViewCustomFont tvLogin;

  @NonNull
  public final TextViewCustomFont tvMca;

  @NonNull
  public final TextViewCustomFont tvNotification;

  @NonNull
  public final TextViewCustomFont tvPrivateAgreement;

  @NonNull
  public final TextViewCustomFont tvUserAgreement;

  /**
   * The eight vLine fields are held as plain View, so bind accepts any view class for those IDs.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; the constructor itself only stores references.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAutoLockSwitch, @NonNull ImageView ivCleanNext,
      @NonNull ImageView ivFeedbackNext, @NonNull ImageView ivNotificationSwitch,
      @NonNull ToolbarView toolBar, @NonNull TextViewCustomFont tvAbout,
      @NonNull TextView tvAppVersion, @NonNull TextViewCustomFont tvAutoLock,
      @NonNull TextView tvCacheSize, @NonNull TextViewCustomFont tvClean,
      @NonNull TextViewCustomFont tvFeedback, @NonNull TextView tvLanguage,
      @NonNull TextViewCustomFont tvLogin, @NonNull TextViewCustomFont tvMca,
      @NonNull TextViewCustomFont tvNotification, @NonNull TextViewCustomFont tvPrivateAgreement,
      @NonNull TextViewCustomFont tvUserAgreement, @NonNull View vLine, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5,
      @NonNull View vLine6, @NonNull View vLine7) {
    this.rootView = rootView;
    this.ivAutoLockSwitch = ivAutoLockSwitch;
    this.ivCleanNext = ivCleanNext;
    this.ivFeedbackNext = ivFeedbackNext;
    this.ivNotificationSwitch = ivNotificationSwitch;
    this.toolBar = toolBar;
    this.tvAbout = tvAbout;
    this.tvAppVersion = tvAppVersion;
    this.tvAutoLock = tvAutoLock;
    this.tvCacheSize = tvCacheSize;
    this.tvClean = tvClean;
    this.tvFeedback = tvFeedback;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
    this.tvMca = tvMca;
    this.tvNotification = tvNotification;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView on every call for as long as the binding lives.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // resolved against any container and the caller has to place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches separately afterwards. A given parent still
    // lets the inflater build layout params from the root's attributes, and inflate then returns
    // the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attaching, parent has to be non-null even though it is annotated @Nullable, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating and binding an existing view apply the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID that was not found, so
    // the code after the block can report it. Reaching the return inside the block means that all
    // 24 lookups succeeded.
    missingId: {
      id = R.id.iv_auto_lock_switch;
      ImageView ivAutoLockSwitch = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in the order of the fields, so when several views are missing only the
      // first one, here iv_auto_lock_switch, is reported and the rest are never searched.
      if (ivAutoLockSwitch == null) {
        break missingId;
      }

      id = R.id.iv_clean_next;
      ImageView ivCleanNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanNext == null) {
        break missingId;
      }

      id = R.id.iv_feedback_next;
      ImageView ivFeedbackNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackNext == null) {
        break missingId;
      }

      id = R.id.iv_notification_switch;
      ImageView ivNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextViewCustomFont tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_auto_lock;
      TextViewCustomFont tvAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLock == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextViewCustomFont tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextViewCustomFont tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextViewCustomFont tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mca;
      TextViewCustomFont tvMca = ViewBindings.findChildViewById(rootView, id);
      if (tvMca == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextViewCustomFont tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_private_agreement;
      TextViewCustomFont tvPrivateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextViewCustomFont tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.v_line_7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other root fails
      // here with ClassCastException instead of the missing-ID exception.
      return new ActivitySettingBinding((NestedScrollView) rootView, ivAutoLockSwitch, ivCleanNext,
          ivFeedbackNext, ivNotificationSwitch, toolBar, tvAbout, tvAppVersion, tvAutoLock,
          tvCacheSize, tvClean, tvFeedback, tvLanguage, tvLogin, tvMca, tvNotification,
          tvPrivateAgreement, tvUserAgreement, vLine, vLine1, vLine2, vLine3, vLine4, vLine5, vLine6,
          vLine7);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name, so a
    // missing tv_clean is reported by its id/tv_clean entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
