/*
 * Gives typed access to R.layout.item_invite_person: an ImageView iv_person_icon and a TextView
 * tv_person_name inside a LinearLayout root. inflate() builds the layout and calls bind(). bind()
 * resolves both views by id and throws NullPointerException naming the first one it cannot find.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemInvitePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final TextView tvPersonName;

  private ItemInvitePersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPersonIcon, @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.ivPersonIcon = ivPersonIcon;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the item root. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_invite_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitePersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id an error reports when several views are absent: iv_person_icon
    // is checked first.
    missingId: {
      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemInvitePersonBinding((LinearLayout) rootView, ivPersonIcon, tvPersonName);
    }
    // getResourceName gives the readable id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
