/*
 * FrameLayout that inflates a banner layout and shows CommonBanner items in a carousel.
 * showBanners hides the carousel for a null or empty list. Otherwise it keeps the list for click
 * handling and either builds the adapter once, wiring loop mode, click listener and indicator, or
 * pushes the new data into the existing adapter. Clicks on type-3 items post
 * ShelfTaskTipBtnClickEvent unless their progress is full; other types navigate to the item's
 * link. startAutoLoop restarts looping only while the view is attached to a window.
 */
package com.evvodex.landxs.module.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eventbus.EventBus;
import eventbus.EventBusImpl;
import eventbus.EventBusProvider;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.CommonBanner;
import com.evvodex.landxs.module.main.event.ShelfTaskTipBtnClickEvent;
import com.evvodex.landxs.utils.PageNavigator;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import adapter.LibraryBannerAdapter;

import java.util.List;

public class LibraryBannerView extends FrameLayout {
    public LibraryBannerAdapter adapter;
    public final Banner banner;
    private List<CommonBanner> currentBanners;

    public LibraryBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_library_banner, this);
        banner = view.findViewById(R.id.library_banner);
    }

    public final void showBanners(List<CommonBanner> banners, boolean isAutoLoop) {
        if (banners == null || banners.isEmpty()) {
            banner.setVisibility(GONE);
            return;
        }
        banner.setVisibility(VISIBLE);
        // Stored before the adapter branch so that the click listener, created only once, reads
        // the latest list rather than the first one passed.
        currentBanners = banners;
        if (adapter == null) {
            adapter = new LibraryBannerAdapter(banners);
            // isAutoLoop is applied only on this first setup; later calls with a different value
            // leave the loop mode unchanged.
            banner.setAdapter(adapter)
                    .isAutoLoop(isAutoLoop)
                    .setOnBannerListener((data, position) -> {
                        // Positions past the end of the current list are ignored rather than
                        // causing an out-of-range failure.
                        if (position >= currentBanners.size()) {
                            return;
                        }
                        CommonBanner banner = currentBanners.get(position);
                        if (banner.getType() == 3) {
                            // Progress is already complete, for example 3 of 3, so the click does
                            // nothing.
                            if (banner.getCurrentProgress() == banner.getTotalProgress()) return;
                            EventBus eventBus = EventBusProvider.get();
                            ((EventBusImpl) eventBus).post(new ShelfTaskTipBtnClickEvent());
                        } else {
                            PageNavigator.navigate(getContext(), banner.getLink(), 3);
                        }

                    })
                    .setIndicator(new CircleIndicator(getContext()));
        } else {
            adapter.updateData(banners);
        }
    }

    public final void startAutoLoop() {
        if (!isAttachedToWindow()) {
            return;
        }

        if (banner != null) {
            banner.isAutoLoop(true);
            banner.start();
        }
    }
}
