package com.evvodex.landxs.widget.aliplayer.common.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.aliplayer.common.AUIVideoListViewType;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;

/**
 * Page of a video list. Its layout holds the container the player's surface goes into
 * (R.id.fm_root) and the full-screen button area (R.id.ll_full_screen).
 */
public abstract class AUIVideoListViewHolder extends RecyclerView.ViewHolder {
    private final FrameLayout mRootView;
    private final View mFullScreenView;

    public AUIVideoListViewHolder(@NonNull View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.fm_root);
        mFullScreenView = itemView.findViewById(R.id.ll_full_screen);
    }

    public abstract AUIVideoListViewType getViewType();

    public abstract void onBind(EpisodeVideoInfo data);

    /** The container that holds the video surface. */
    public FrameLayout getRootView() {
        return mRootView;
    }

    /** The full-screen button area. */
    public View getFullScreenView() {
        return mFullScreenView;
    }
}
