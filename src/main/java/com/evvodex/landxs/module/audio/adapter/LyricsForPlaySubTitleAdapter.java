/*
 * Uses the same highlight scheme as the story lyrics adapter, but with the subtitle row layout.
 * currentSelected marks the one full-alpha row, and every other row sits at 0.35.
 * setCurrentSelected rebinds just the old and new positions. convert fades those two rows over 300
 * ms once isInit has been cleared by a real change.
 */
package com.evvodex.landxs.module.audio.adapter;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.LrcBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LyricsForPlaySubTitleAdapter extends BaseQuickAdapter<LrcBean, BaseViewHolder> {
    private int currentSelected = 0;
    /**
     * True until setCurrentSelected first receives a new index, so the initial layout applies
     * alphas without animating.
     */
    private boolean isInit = true;

    public LyricsForPlaySubTitleAdapter() {
        super(R.layout.item_audio_subtitle_lyrics);
    }


    public int getCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(int currentSelected) {
        // Passing the current index again does nothing, and in particular leaves isInit untouched.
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
        // The previous alpha decides whether to fade. An exact compare works because this adapter
        // only writes the literals 1f and 0.35f. Going from row 5 to row 6, row 5 was 1 and now
        // fades down, and row 6 was 0.35 and now fades up.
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
