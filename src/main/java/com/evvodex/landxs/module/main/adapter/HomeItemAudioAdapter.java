/*
 * Binds home-page audio entries from BookCommonDto into the item_home_audio_list row: cover,
 * title, the exclusive and update tags, and an audio exposure report for the audio store position.
 * The library calls convert on every bind, so a row that scrolls back into view reports again.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeItemAudioAdapter extends BaseQuickAdapter<BookCommonDto, BaseViewHolder> {
    public HomeItemAudioAdapter() {
        super(R.layout.item_home_audio_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookCommonDto item) {
        // Rows are recycled, so each bind sets the cover, the title and both tags; setGone with
        // the negated flag removes a tag whose flag is false.
        BookCoverUtils.setRoundIv(item.getBook_pic(), helper.getView(R.id.iv_audio_cover));
        helper.setText(R.id.tv_audio_name, item.getTitle());

        // 是否独家标签
        helper.setGone(R.id.tag_exclusive, !item.isExclusive());
        // 是否更新标签
        helper.setGone(R.id.tag_update, !item.isUpdate());

        //上报音频曝光事件
        EventUtils.reportAudioExposureEvent(
                String.valueOf(item.getAudio_id()),
                AppEventPosition.AUDIO_STORE.getPosition()
        );
    }
}
