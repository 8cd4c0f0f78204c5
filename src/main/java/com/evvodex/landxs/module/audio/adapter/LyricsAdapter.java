/*
 * Shows lyric lines and highlights one of them: full opacity for the selected line and 0.35 for
 * the others. setCurrentSelected rebinds the old and new lines. After the first change of
 * selection, those rebinds fade the alpha over 300 ms instead of switching it at once.
 */
package com.evvodex.landxs.module.audio.adapter;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.LrcBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LyricsAdapter extends BaseQuickAdapter<LrcBean, BaseViewHolder> {
    /**
     * Index of the highlighted line, starting at the first line.
     */
    private int currentSelected = 0;

    /**
     * Stays true until the selection first changes, so the initial binding sets alpha without
     * animating.
     */
    private boolean isInit = true;

    public LyricsAdapter() {
        super(R.layout.item_audio_lyrics);
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(int currentSelected) {
        // Selecting the current line again does nothing and triggers no rebind.
        if (currentSelected == this.currentSelected) {
            return;
        }

        this.isInit = false;
        int previous = this.currentSelected;
        this.currentSelected = currentSelected;

        // Both the old and the new line are rebound, so one fades out while the other fades in.
        notifyItemChanged(previous);
        notifyItemChanged(currentSelected);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LrcBean item) {
        holder.setText(R.id.tv_lyrics, item.getLrc());
        TextView tvLyrics = holder.getView(R.id.tv_lyrics);
        float oldAlpha = tvLyrics.getAlpha();
        // The fade runs only when the recycled view's alpha is exactly the opposite value. A view
        // caught mid-fade has an in-between alpha, so it switches directly to the new value.
        if (holder.getBindingAdapterPosition() == currentSelected) {
            tvLyrics.setAlpha(1.0F);
            if (!isInit && oldAlpha == 0.35F) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(tvLyrics, "alpha", 0.35f, 1.0f);
                animator.setDuration(300);
                animator.start();
            }
        } else {
            tvLyrics.setAlpha(0.35F);
            if (!isInit && oldAlpha == 1.0F) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(tvLyrics, "alpha", 1.0f, 0.35f);
                animator.setDuration(300);
                animator.start();
            }
        }
    }
}
