/*
 * Holds direct references to the views of the dialog_bind_email layout so callers reach them
 * without their own id lookups. Both inflate overloads inflate that layout, optionally add it to a
 * parent, and pass the root to bind. bind resolves six child views by id and builds the instance,
 * or throws if any of them is absent. bind can also be called alone on a view already inflated
 * from the same layout. All fields are final, so an instance keeps pointing at the same views for
 * its whole life.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogBindEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextViewCustomFont tvSave;

  @NonNull
  public final TextView tvTitle;

  private DialogBindEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etEmail, @NonNull ImageView ivClose,
      @NonNull LinearLayout llEmail, @NonNull TextViewCustomFont tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.llEmail = llEmail;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so they are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // layout root, and bind needs the root; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextViewCustomFont tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new DialogBindEmailBinding((RelativeLayout) rootView, clContent, etEmail, ivClose,
          llEmail, tvSave, tvTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing email field ends the message with :id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
