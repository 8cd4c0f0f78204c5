/*
 * Binds the fragment_search_result layout, exposing its ConstraintLayout root and six children.
 * The children are an ImageView, a LinearLayout, two RecyclerViews, a TextView and a
 * TextViewCustomFont. The inflate overloads inflate the layout, optionally attach it, and pass it
 * to bind. bind looks up all six children by id in a fixed order, stopping at the first miss and
 * throwing an exception that names it. A returned binding therefore has every field set and
 * non-null.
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

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llResultEmpty;

  @NonNull
  public final RecyclerView ryHot;

  @NonNull
  public final RecyclerView rySearchResult;

  @NonNull
  public final TextView tvEmptyDes;

  @NonNull
  public final TextViewCustomFont tvHotTitle;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llResultEmpty,
      @NonNull RecyclerView ryHot, @NonNull RecyclerView rySearchResult,
      @NonNull TextView tvEmptyDes, @NonNull TextViewCustomFont tvHotTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llResultEmpty = llResultEmpty;
    this.ryHot = ryHot;
    this.rySearchResult = rySearchResult;
    this.tvEmptyDes = tvEmptyDes;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false returns the layout root itself, which bind needs;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Every step records its id before searching, so the break target always knows which view was
    // missing; order decides which one is reported when several are absent.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_result_empty;
      LinearLayout llResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llResultEmpty == null) {
        break missingId;
      }

      id = R.id.ry_hot;
      // ry_hot and ry_search_result are both RecyclerViews, so distinct ids are the only thing
      // keeping them apart; each is looked up by its own id.
      RecyclerView ryHot = ViewBindings.findChildViewById(rootView, id);
      if (ryHot == null) {
        break missingId;
      }

      id = R.id.ry_search_result;
      RecyclerView rySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rySearchResult == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      // The generic lookup assigns straight to TextViewCustomFont; a plain TextView with this id
      // throws ClassCastException here instead of returning null.
      TextViewCustomFont tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, ivEmpty, llResultEmpty,
          ryHot, rySearchResult, tvEmptyDes, tvHotTitle);
    }
    // Example: with iv_empty and ll_result_empty present but ry_hot absent, id holds R.id.ry_hot
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
