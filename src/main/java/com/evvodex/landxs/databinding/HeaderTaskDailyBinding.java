/*
 * Keeps typed references to the views of one inflated layout whose root is a LinearLayout. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up nine required
 * children by id and calls the private constructor only when all are found. A missing child stops
 * the lookups with a NullPointerException naming its id, so a returned instance never holds a null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class HeaderTaskDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContinueReadTitle;

  /**
   * Holds a nested binding, not a view: bind finds the child with this id and passes it to
   * ItemTaskFindBookBinding.bind, whose result is kept here.
   */
  @NonNull
  public final ItemTaskFindBookBinding dailyFindBookItem;

  @NonNull
  public final ImageView ivContinueReadCoin;

  @NonNull
  public final ImageView ivTaskDailyTitleLine;

  @NonNull
  public final RecyclerView ryAds;

  @NonNull
  public final RecyclerView ryContinueBook;

  @NonNull
  public final TextView tvContinueReadCoin;

  @NonNull
  public final TextViewCustomFont tvContinueReadTitle;

  @NonNull
  public final TextViewCustomFont tvTaskDailyTitle;

  private HeaderTaskDailyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContinueReadTitle, @NonNull ItemTaskFindBookBinding dailyFindBookItem,
      @NonNull ImageView ivContinueReadCoin, @NonNull ImageView ivTaskDailyTitleLine,
      @NonNull RecyclerView ryAds, @NonNull RecyclerView ryContinueBook,
      @NonNull TextView tvContinueReadCoin, @NonNull TextViewCustomFont tvContinueReadTitle,
      @NonNull TextViewCustomFont tvTaskDailyTitle) {
    this.rootView = rootView;
    this.clContinueReadTitle = clContinueReadTitle;
    this.dailyFindBookItem = dailyFindBookItem;
    this.ivContinueReadCoin = ivContinueReadCoin;
    this.ivTaskDailyTitleLine = ivTaskDailyTitleLine;
    this.ryAds = ryAds;
    this.ryContinueBook = ryContinueBook;
    this.tvContinueReadCoin = tvContinueReadCoin;
    this.tvContinueReadTitle = tvContinueReadTitle;
    this.tvTaskDailyTitle = tvTaskDailyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the new root; the parent still supplies layout params, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.header_task_daily, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTaskDailyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in alphabetical order of id name; each sets id first, and a null result breaks
    // out to the throw below, skipping the rest. Example: with the first eight found and
    // tv_task_daily_title absent, id equals R.id.tv_task_daily_title at the break, so the message
    // names that view.
    missingId: {
      id = R.id.cl_continue_read_title;
      ConstraintLayout clContinueReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (clContinueReadTitle == null) {
        break missingId;
      }

      id = R.id.daily_find_book_item;
      View dailyFindBookItem = ViewBindings.findChildViewById(rootView, id);
      if (dailyFindBookItem == null) {
        break missingId;
      }
      // Built as soon as its view is found, so anything ItemTaskFindBookBinding.bind throws
      // surfaces before the later lookups run.
      ItemTaskFindBookBinding binding_dailyFindBookItem = ItemTaskFindBookBinding.bind(dailyFindBookItem);

      id = R.id.iv_continue_read_coin;
      ImageView ivContinueReadCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueReadCoin == null) {
        break missingId;
      }

      id = R.id.iv_task_daily_title_line;
      ImageView ivTaskDailyTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDailyTitleLine == null) {
        break missingId;
      }

      id = R.id.ry_ads;
      RecyclerView ryAds = ViewBindings.findChildViewById(rootView, id);
      if (ryAds == null) {
        break missingId;
      }

      id = R.id.ry_continue_book;
      RecyclerView ryContinueBook = ViewBindings.findChildViewById(rootView, id);
      if (ryContinueBook == null) {
        break missingId;
      }

      id = R.id.tv_continue_read_coin;
      TextView tvContinueReadCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueReadCoin == null) {
        break missingId;
      }

      id = R.id.tv_continue_read_title;
      TextViewCustomFont tvContinueReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueReadTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_daily_title;
      TextViewCustomFont tvTaskDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDailyTitle == null) {
        break missingId;
      }

      // Only here is rootView cast to LinearLayout, so a root of another type fails with
      // ClassCastException after every lookup has succeeded.
      return new HeaderTaskDailyBinding((LinearLayout) rootView, clContinueReadTitle,
          binding_dailyFindBookItem, ivContinueReadCoin, ivTaskDailyTitleLine, ryAds,
          ryContinueBook, tvContinueReadCoin, tvContinueReadTitle, tvTaskDailyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
