/*
 * Shows LrcBean lyric lines as rows and keeps one row, the index in currentSelected, at full alpha
 * while dimming every other row to 0.35. setCurrentSelected moves the highlight and asks the
 * RecyclerView to rebind only the old and new rows. convert then sets each rebound row's alpha and
 * fades it between the two levels over 300 ms.
 */
package com.evvodex.landxs.module.audio.adapter;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.LrcBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LyricsForPlayStoryAdapter extends BaseQuickAdapter<LrcBean, BaseViewHolder> {
    private int currentSelected = 0;
    /**
     * Stays true until the first real selection change, so first-time bindings snap straight to
     * their alpha with no fade.
     */
    private boolean isInit = true;

    public LyricsForPlayStoryAdapter() {
        super(R.layout.item_audio_story_lyrics);
    }


    public int getCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(int currentSelected) {
        // A repeated index returns here, so isInit is left as it was and neither row is rebound.
        if (currentSelected == this.currentSelected) {
            return;
        }
        isInit = false;
        int oldPosition = this.currentSelected;
        this.currentSelected = currentSelected;
        notifyItemChanged(oldPosition);
        notifyItemChanged(currentSelected);
    }
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LrcBean lrcBean) {
        baseViewHolder.setText(R.id.tv_lyrics, lrcBean.getLrc());
        TextView tvLyrics = baseViewHolder.getView(R.id.tv_lyrics);
        // Read before being overwritten. A fade runs only when this equals the opposite level
        // exactly. For example, moving from row 2 to row 3 fades row 2 from 1 to 0.35 and row 3
        // from 0.35 to 1. A row rebound mid-fade holds an in-between value and snaps with no
        // animation.
        float oldAlpha = tvLyrics.getAlpha();
        if (baseViewHolder.getBindingAdapterPosition() == currentSelected) {
            tvLyrics.setAlpha(1f);
            if (!isInit && oldAlpha == 0.35f) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(tvLyrics, "alpha", 0.35f, 1f);
                animator.setDuration(300);
                animator.start();
            }
        } else {
            tvLyrics.setAlpha(0.35f);
            if (!isInit && oldAlpha == 1f) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(tvLyrics, "alpha", 1f, 0.35f);
                animator.setDuration(300);
                animator.start();
            }
        }
    }
}
