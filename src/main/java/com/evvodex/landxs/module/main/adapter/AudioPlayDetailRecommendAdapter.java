/*
 * Binds each recommended book to one row of the audio play detail list, putting its cover into a
 * rounded image, showing its title, and hiding the exclusive tag unless the book is marked
 * exclusive.
 */
package com.evvodex.landxs.module.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AudioPlayDetailRecommendAdapter extends BaseQuickAdapter<BookCommonDto, BaseViewHolder> {
    public AudioPlayDetailRecommendAdapter() {
        super(R.layout.item_audio_play_recommend_list);
    }

    /**
     * The exposure event with the audio id is sent on every bind, so a row that scrolls away and
     * is bound again reports again.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, BookCommonDto bookCommonDto) {
        BookCoverUtils.setRoundIv(bookCommonDto.getBook_pic(), helper.getView(R.id.iv_audio_cover));
        helper.setText(R.id.tv_audio_name, bookCommonDto.getTitle());
        helper.setGone(R.id.tag_exclusive, !bookCommonDto.isExclusive());

        //上报埋点
        EventUtils.reportAudioExposureEvent(String.valueOf(bookCommonDto.getAudio_id()), AppEventPosition.AUDIO_DETAIL.getPosition());
    }
}
