/*
 * Wraps the fragment_library layout so callers reach its root and six child views through typed
 * fields instead of repeated lookups. A caller gets an instance from an inflate overload, which
 * inflates the layout and hands the new view to bind. A caller can also call bind directly on a
 * view already inflated from that layout. bind resolves every child by id and builds the object
 * through the private constructor, so each public field is set once and is non-null afterwards. A
 * layout lacking any of the six views makes bind throw instead of returning.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.landxs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LottieAnimationView ivTask;

  @NonNull
  public final ViewPager libraryPager;

  @NonNull
  public final MagicIndicator libraryTab;

  @NonNull
  public final TextView tvTaskReward;

  private FragmentLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivSearch, @NonNull LottieAnimationView ivTask,
      @NonNull ViewPager libraryPager, @NonNull MagicIndicator libraryTab,
      @NonNull TextView tvTaskReward) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivTask = ivTask;
    this.libraryPager = libraryPager;
    this.libraryTab = libraryTab;
    this.tvTaskReward = tvTaskReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // returning the inflated root itself rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each step writes its id to id before searching, so a break leaves id naming the first view
    // not found; the lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.iv_more;
      // findChildViewById searches only below rootView and returns null when no descendant carries
      // the id.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_task;
      LottieAnimationView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.library_pager;
      ViewPager libraryPager = ViewBindings.findChildViewById(rootView, id);
      if (libraryPager == null) {
        break missingId;
      }

      id = R.id.library_tab;
      MagicIndicator libraryTab = ViewBindings.findChildViewById(rootView, id);
      if (libraryTab == null) {
        break missingId;
      }

      id = R.id.tv_task_reward;
      TextView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException.
      return new FragmentLibraryBinding((ConstraintLayout) rootView, ivMore, ivSearch, ivTask,
          libraryPager, libraryTab, tvTaskReward);
    }
    // Reached only through a break; for example, if iv_more and iv_search resolve but iv_task does
    // not, id still holds R.id.iv_task and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
