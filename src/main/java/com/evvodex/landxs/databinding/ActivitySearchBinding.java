/*
 * Wraps the activity_search layout, exposing its root ConstraintLayout and twenty child views as
 * typed fields. Among them are an EditText, two RecyclerViews, a NestedScrollView, two
 * MagicIndicators and two pagers. Callers either inflate the layout, optionally under a parent, or
 * hand an existing view to bind; both paths reach bind, which resolves every id in a fixed order
 * before it calls the private constructor. An instance exists only when all twenty views were
 * found, and the first one missing aborts binding with a NullPointerException that names its
 * resource.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.evvodex.landxs.widget.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given root view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchKeyWord;

  @NonNull
  public final RecyclerView hotLabelRv;

  @NonNull
  public final TextViewCustomFont hotLabelTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelRecord;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDelAll;

  @NonNull
  public final RelativeLayout llLibSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDelRecord;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final NestedScrollView scrollSearchRecord;

  /**
   * Typed as WrapContentHeightViewPager rather than plain ViewPager, so the view with id
   * search_hot_list_pager in the layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final WrapContentHeightViewPager searchHotListPager;

  @NonNull
  public final MagicIndicator searchHotListTab;

  @NonNull
  public final ViewPager searchResultPager;

  @NonNull
  public final MagicIndicator searchResultTab;

  @NonNull
  public final TextViewCustomFont tvLikeTitle;

  @NonNull
  public final TextViewCustomFont tvRecordTitle;

  @NonNull
  public final TextViewCustomFont tvSearch;

  /**
   * Private so that instances come only from bind, whose lookups ensure each argument is non-null.
   * The parameter order must match the argument order in bind's return statement.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchKeyWord, @NonNull RecyclerView hotLabelRv,
      @NonNull TextViewCustomFont hotLabelTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelRecord, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchDelAll, @NonNull RelativeLayout llLibSearch,
      @NonNull LinearLayout llSearchResult, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlDelRecord, @NonNull RecyclerView rvRecord,
      @NonNull NestedScrollView scrollSearchRecord,
      @NonNull WrapContentHeightViewPager searchHotListPager,
      @NonNull MagicIndicator searchHotListTab, @NonNull ViewPager searchResultPager,
      @NonNull MagicIndicator searchResultTab, @NonNull TextViewCustomFont tvLikeTitle,
      @NonNull TextViewCustomFont tvRecordTitle, @NonNull TextViewCustomFont tvSearch) {
    this.rootView = rootView;
    this.etSearchKeyWord = etSearchKeyWord;
    this.hotLabelRv = hotLabelRv;
    this.hotLabelTitle = hotLabelTitle;
    this.ivBack = ivBack;
    this.ivDelRecord = ivDelRecord;
    this.ivSearch = ivSearch;
    this.ivSearchDelAll = ivSearchDelAll;
    this.llLibSearch = llLibSearch;
    this.llSearchResult = llSearchResult;
    this.rlBack = rlBack;
    this.rlDelRecord = rlDelRecord;
    this.rvRecord = rvRecord;
    this.scrollSearchRecord = scrollSearchRecord;
    this.searchHotListPager = searchHotListPager;
    this.searchHotListTab = searchHotListTab;
    this.searchResultPager = searchResultPager;
    this.searchResultTab = searchResultTab;
    this.tvLikeTitle = tvLikeTitle;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout params come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent, when given, only supplies layout params here,
    // and attaching is left to the explicit addView that follows. Calling with attachToParent true
    // and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, such as one inflated elsewhere, as long as it is a
   * ConstraintLayout holding every id looked up below.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The lookups run in field-name order, which decides only which id is reported when several
    // are missing. If both iv_back and tv_search are absent, the break happens at iv_back and that
    // id is named.
    missingId: {
      id = R.id.et_search_key_word;
      // The generic result is cast to the declared local type, so a view with this id but a
      // different class throws ClassCastException instead of breaking out.
      EditText etSearchKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKeyWord == null) {
        break missingId;
      }

      id = R.id.hot_label_rv;
      RecyclerView hotLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (hotLabelRv == null) {
        break missingId;
      }

      id = R.id.hot_label_title;
      TextViewCustomFont hotLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotLabelTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_record;
      ImageView ivDelRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivDelRecord == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_del_all;
      ImageView ivSearchDelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelAll == null) {
        break missingId;
      }

      id = R.id.ll_lib_search;
      RelativeLayout llLibSearch = ViewBindings.findChildViewById(rootView, id);
      if (llLibSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_del_record;
      RelativeLayout rlDelRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlDelRecord == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.scroll_search_record;
      NestedScrollView scrollSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (scrollSearchRecord == null) {
        break missingId;
      }

      id = R.id.search_hot_list_pager;
      WrapContentHeightViewPager searchHotListPager = ViewBindings.findChildViewById(rootView, id);
      if (searchHotListPager == null) {
        break missingId;
      }

      id = R.id.search_hot_list_tab;
      MagicIndicator searchHotListTab = ViewBindings.findChildViewById(rootView, id);
      if (searchHotListTab == null) {
        break missingId;
      }

      id = R.id.search_result_pager;
      ViewPager searchResultPager = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPager == null) {
        break missingId;
      }

      id = R.id.search_result_tab;
      MagicIndicator searchResultTab = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTab == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextViewCustomFont tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextViewCustomFont tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextViewCustomFont tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast happens only after every child was found. A root of the wrong class that
      // also lacks a child therefore reports the missing id rather than a ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearchKeyWord, hotLabelRv,
          hotLabelTitle, ivBack, ivDelRecord, ivSearch, ivSearchDelAll, llLibSearch,
          llSearchResult, rlBack, rlDelRecord, rvRecord, scrollSearchRecord, searchHotListPager,
          searchHotListTab, searchResultPager, searchResultTab, tvLikeTitle, tvRecordTitle,
          tvSearch);
    }
    // id still holds the value from the failed step. getResourceName expands it, for example to
    // package:id/iv_back, and concat appends that to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
