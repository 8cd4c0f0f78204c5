/*
 * Binds a small layout with a LinearLayout root to its three required children: an ImageView, a
 * RecyclerView and a TextViewCustomFont. inflate builds the tree and calls bind, which resolves
 * those ids one after another and constructs the instance only when all three are present,
 * otherwise throwing a NullPointerException named after the first missing id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class HeaderTaskNewPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskNewPlayerTitleLine;

  @NonNull
  public final RecyclerView ryNewPlayer;

  @NonNull
  public final TextViewCustomFont tvTaskNewPlayerTitle;

  private HeaderTaskNewPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskNewPlayerTitleLine, @NonNull RecyclerView ryNewPlayer,
      @NonNull TextViewCustomFont tvTaskNewPlayerTitle) {
    this.rootView = rootView;
    this.ivTaskNewPlayerTitleLine = ivTaskNewPlayerTitleLine;
    this.ryNewPlayer = ryNewPlayer;
    this.tvTaskNewPlayerTitle = tvTaskNewPlayerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTaskNewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskNewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_task_new_player, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTaskNewPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_task_new_player_title_line and ry_new_player are found but
    // tv_task_new_player_title is not, id holds R.id.tv_task_new_player_title when the break jumps
    // past the return, and that name goes into the message.
    missingId: {
      id = R.id.iv_task_new_player_title_line;
      ImageView ivTaskNewPlayerTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskNewPlayerTitleLine == null) {
        break missingId;
      }

      id = R.id.ry_new_player;
      RecyclerView ryNewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ryNewPlayer == null) {
        break missingId;
      }

      id = R.id.tv_task_new_player_title;
      TextViewCustomFont tvTaskNewPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNewPlayerTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root is cast to LinearLayout
      // here and nowhere earlier.
      return new HeaderTaskNewPlayerBinding((LinearLayout) rootView, ivTaskNewPlayerTitleLine,
          ryNewPlayer, tvTaskNewPlayerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
