/*
 * Shows search results of three kinds in one RecyclerView list. The library reads each
 * BookCommonDto's item type, and the constructor maps types 1, 2 and 3 to their row layouts.
 * convert then sends each bind to the matching set*Data method. Each of those methods fills the
 * cover, title, description, author and score, then reports an exposure event for the item's id.
 * The adapter also supplies a load-more module so the list can page.
 */
package com.evvodex.landxs.module.book.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BookSearchListAdapter extends BaseMultiItemQuickAdapter<BookCommonDto, BaseViewHolder> implements LoadMoreModule {
    public BookSearchListAdapter(List<BookCommonDto> dataList) {
        super(dataList);
        // These values must match BookCommonDto.getItemType. An item's type defaults to 1, so any
        // item never given a type uses this novel layout.
        addItemType(1, R.layout.item_search_result_novel);
        addItemType(2, R.layout.item_search_result_audio);
        addItemType(3, R.layout.item_search_result_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookCommonDto item) {
        // Dispatches on the view type the holder was created with. A type other than 1, 2 or 3 is
        // left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                this.setNovelData(helper, item);
                break;
            case 2:
                this.setAudioData(helper, item);
                break;
            case 3:
                this.setVideoData(helper, item);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    // 小说类型
    private void setNovelData(BaseViewHolder helper, BookCommonDto item) {
        // Runs on every bind, so the exposure report at the end fires again each time this row is
        // rebound, for example after scrolling away and back.
        ImageView ivBookCover = helper.getView(R.id.iv_book_cover);

        BookCoverUtils.setRoundIv(item.getBook_pic(), ivBookCover);
        // All three layouts must provide tv_book_title, tv_book_desc, tv_book_author and
        // tv_book_score, because every set*Data method writes to these ids.
        helper.setText(R.id.tv_book_title, item.getTitle())
                .setText(R.id.tv_book_desc, item.getDesc())
                .setText(R.id.tv_book_author, item.getAuthor());

        // The score comes from extend, not from BookCommonDto's own score field. A null extend or
        // an empty score takes the else branch.
        if (item.getExtend() != null && !TextUtils.isEmpty(item.getExtend().getScore())) {
            helper.setText(R.id.tv_book_score, item.getExtend().getScore());
        } else {
            // Rows are reused, so the score is cleared explicitly; otherwise a recycled row would
            // keep the previous item's score.
            helper.setText(R.id.tv_book_score, "");
        }

        // 事件上报
        EventUtils.reportBookExposureEvent(item.getBook_id(), AppEventPosition.SEARCH_RESULT.getPosition());
    }

    // 音频类型
    private void setAudioData(BaseViewHolder helper, BookCommonDto item) {
        // Binds the same way as setNovelData but uses the audio cover view. The report sends
        // audio_id as text, so an unset id is reported as "0".
        ImageView ivAudioCover = helper.getView(R.id.iv_audio_cover);
        BookCoverUtils.setRoundIv(item.getBook_pic(), ivAudioCover);

        helper.setText(R.id.tv_book_title, item.getTitle())
                .setText(R.id.tv_book_desc, item.getDesc())
                .setText(R.id.tv_book_author, item.getAuthor());

        if (item.getExtend() != null && !TextUtils.isEmpty(item.getExtend().getScore())) {
            helper.setText(R.id.tv_book_score, item.getExtend().getScore());
        } else {
            helper.setText(R.id.tv_book_score, "");
        }

        // 事件上报
        EventUtils.reportAudioExposureEvent(
                String.valueOf(item.getAudio_id()), AppEventPosition.SEARCH_RESULT.getPosition());
    }

    // 视频类型
    private void setVideoData(BaseViewHolder helper, BookCommonDto item) {
        // Mirrors setAudioData with the video cover view, and reports video_id, which is likewise
        // sent as "0" when unset.
        ImageView ivVideoCover = helper.getView(R.id.iv_video_cover);
        BookCoverUtils.setRoundIv(item.getBook_pic(), ivVideoCover);

        helper.setText(R.id.tv_book_title, item.getTitle())
                .setText(R.id.tv_book_desc, item.getDesc())
                .setText(R.id.tv_book_author, item.getAuthor());

        if (item.getExtend() != null && !TextUtils.isEmpty(item.getExtend().getScore())) {
            helper.setText(R.id.tv_book_score, item.getExtend().getScore());
        } else {
            helper.setText(R.id.tv_book_score, "");
        }

        // 事件上报
        EventUtils.reportVideoExposureEvent(
                String.valueOf(item.getVideo_id()),
                AppEventPosition.SEARCH_RESULT.getPosition());
    }
}
