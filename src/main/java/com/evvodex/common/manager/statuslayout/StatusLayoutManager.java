/*
 * Builder collects the content view, the layout ids, an empty-text id and a click listener. Each
 * status layout is inflated only when first shown, gets its click listeners then, and is cached
 * for later calls. show replaces whatever view sits in the content's slot of the parent with the
 * requested one, at the same index, and mCurrentLayout records which view that is. The parent is
 * looked up on the first show, not at build time.
 */
package com.evvodex.common.manager.statuslayout;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evvodex.common.R;

/**
 * Swaps a content view for a loading, empty, failed or custom layout and back. The status layout
 * takes the content's place in its parent, with the content's layout params.
 */
public class StatusLayoutManager {

    private final View mContentLayout;
    private final int mLoadingLayoutId;
    private final int mEmptyLayoutId;
    private final int mFailedLayoutId;
    /**
     * A string resource id; 0 leaves the empty layout's own text in place.
     */
    private final int mDefaultEmptyText;
    private final OnStatusChildClickListener mListener;

    /**
     * Found on the first show that succeeds and kept from then on.
     */
    private ViewGroup mParentLayout;
    /**
     * Starts as the content, since the content is the view in the slot when the manager is built.
     */
    private View mCurrentLayout;
    private View mLoadingLayout;
    private View mEmptyLayout;
    private View mFailedLayout;
    /**
     * Keyed by layout id, so each id is inflated once; click ids passed on later calls for a
     * cached layout are not used.
     */
    private final SparseArray<View> mCustomLayouts = new SparseArray<>();

    private StatusLayoutManager(Builder builder) {
        mContentLayout = builder.contentLayout;
        mLoadingLayoutId = builder.loadingLayoutId;
        mEmptyLayoutId = builder.emptyLayoutId;
        mFailedLayoutId = builder.failedLayoutId;
        mDefaultEmptyText = builder.defaultEmptyText;
        mListener = builder.listener;
        mCurrentLayout = mContentLayout;
    }

    public void showSuccessLayout() {
        show(mContentLayout);
    }

    public void showLoadingLayout() {
        if (mLoadingLayout == null) {
            // Inflated on first use and reused afterwards.
            mLoadingLayout = inflate(mLoadingLayoutId);
        }
        show(mLoadingLayout);
    }

    public void showEmptyLayout() {
        if (mEmptyLayout == null) {
            mEmptyLayout = inflate(mEmptyLayoutId);
            TextView text = findTextView(mEmptyLayout);
            // Only the first non-button TextView, found depth-first, gets the text, and only when
            // an id was set.
            if (text != null && mDefaultEmptyText != 0) {
                text.setText(mDefaultEmptyText);
            }
            // The whole empty layout is the click target, not a single child.
            mEmptyLayout.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onEmptyChildClick(v);
                }
            });
        }
        show(mEmptyLayout);
    }

    public void showFailedLayout() {
        if (mFailedLayout == null) {
            mFailedLayout = inflate(mFailedLayoutId);
            View.OnClickListener retry = v -> {
                if (mListener != null) {
                    mListener.onErrorChildClick(v);
                }
            };
            mFailedLayout.setOnClickListener(retry);
            // The retry button takes its own taps, so it gets the same listener.
            View button = mFailedLayout.findViewById(R.id.bt_status_error_click);
            if (button != null) {
                button.setOnClickListener(retry);
            }
        }
        show(mFailedLayout);
    }

    /**
     * Shows the given layout; a click on any of the given child views goes to
     * {@link OnStatusChildClickListener#onCustomerChildClick(View)}.
     */
    public void showCustomLayout(int layoutId, int... clickViewIds) {
        View layout = mCustomLayouts.get(layoutId);
        if (layout == null) {
            layout = inflate(layoutId);
            mCustomLayouts.put(layoutId, layout);
            // Ids with no matching child are skipped without error.
            if (clickViewIds != null) {
                for (int id : clickViewIds) {
                    View child = layout.findViewById(id);
                    if (child != null) {
                        child.setOnClickListener(v -> {
                            if (mListener != null) {
                                mListener.onCustomerChildClick(v);
                            }
                        });
                    }
                }
            }
        }
        show(layout);
    }

    private View inflate(int layoutId) {
        // A null root means the layout's own root layout params are not applied; show gives it the
        // content's params instead.
        return LayoutInflater.from(mContentLayout.getContext()).inflate(layoutId, null);
    }

    private void show(View layout) {
        // Showing the view already in place does nothing.
        if (layout == mCurrentLayout) {
            return;
        }
        if (mParentLayout == null) {
            // The content may be attached only after the manager is built (fragments).
            if (!(mContentLayout.getParent() instanceof ViewGroup)) {
                // Nothing changes and mCurrentLayout stays the same, so a later call can try again
                // once the content is attached.
                return;
            }
            mParentLayout = (ViewGroup) mContentLayout.getParent();
        }
        // -1 when the current view was taken out of the parent by other code; show then gives up.
        int index = mParentLayout.indexOfChild(mCurrentLayout);
        if (index < 0) {
            return;
        }
        mParentLayout.removeViewAt(index);
        // addView throws IllegalStateException for a view that already has a parent, so it is
        // detached first.
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        // Same index and the content's params keep the view in the same place: content at index 1
        // of a LinearLayout is replaced at index 1, and showSuccessLayout later puts it back at 1.
        mParentLayout.addView(layout, index, mContentLayout.getLayoutParams());
        mCurrentLayout = layout;
    }

    private static TextView findTextView(View view) {
        // A button is a TextView too, but the empty text is not on it.
        if (view instanceof TextView && !(view instanceof Button)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static class Builder {
        private final View contentLayout;
        private int loadingLayoutId;
        private int emptyLayoutId;
        /**
         * Only the failed layout has a default; the loading and empty ids stay 0 unless set.
         */
        private int failedLayoutId = R.layout.layout_status_network_error;
        private int defaultEmptyText;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(int layoutId) {
            this.loadingLayoutId = layoutId;
            return this;
        }

        public Builder setEmptyLayout(int layoutId) {
            this.emptyLayoutId = layoutId;
            return this;
        }

        public Builder setDefaultEmptyText(int textId) {
            this.defaultEmptyText = textId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
