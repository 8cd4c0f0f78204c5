package com.evvodex.landxs.widget.cardgrally;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * When a gallery scroll comes to rest, makes the item snapped to the middle the center item, so
 * later layouts keep it there.
 */
public class GalleryScrollListener extends RecyclerView.OnScrollListener {
    private final GalleryLayoutManager manager;

    public GalleryScrollListener(GalleryLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || manager.snapHelper == null) {
            return;
        }
        View snapView = manager.snapHelper.findSnapView(manager);
        if (snapView == null) {
            return;
        }
        manager.centerPosition = manager.getPosition(snapView);
        // The offset scrolled so far is now part of the center position.
        manager.getScrollState().offset = 0;
    }
}
