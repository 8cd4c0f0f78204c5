/*
 * Renders a ranked hot-search list that mixes novels, audio and video from SearchHotDto, with one
 * layout per item type registered in the constructor. convert dispatches on the row's view type to
 * a binder for that kind; each binder loads the cover, sets title and description, draws a rank
 * badge from the adapter position, and reports an exposure event. The formType fixed at
 * construction decides whether every report is tagged with the search page or the search results
 * page, and reports repeat whenever a row is rebound.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.SearchHotDto;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchHotListAdapter extends BaseMultiItemQuickAdapter<SearchHotDto, BaseViewHolder> {

    /**
     * 0 tags exposure reports with the search page position; any other value tags them with the
     * search results position.
     */
    private int formType = 0;

    public SearchHotListAdapter(List<SearchHotDto> data, int formType) {
        super(data);
        this.formType = formType;
        // Keys 1, 2 and 3 must match the item type each SearchHotDto reports and the cases in
        // convert, which bind only these three types.
        addItemType(1, R.layout.item_search_hot_novel);
        addItemType(2, R.layout.item_search_hot_audio);
        addItemType(3, R.layout.item_search_hot_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchHotDto item) {
        // getItemViewType returns the type registered above for this row, so each case touches
        // only views in its own layout, e.g. iv_audio_cover exists only in item_search_hot_audio.
        switch (helper.getItemViewType()) {
            case 1:
                setNovelData(helper, item);
                break;
            case 2:
                setAudioData(helper, item);
                break;
            case 3:
                setVideoData(helper, item);
                break;
            // Any other type is left unbound, so its row shows no data and sends no report.
            default:
                break;
        }
    }

    private void setNovelData(BaseViewHolder helper, SearchHotDto item) {
        // The row's place in the adapter doubles as its rank, so the rank follows list order
        // rather than any field of the item.
        int position = helper.getBindingAdapterPosition();

        GlideUtils.loadImg(
                item.getBook_pic(),
                helper.getView(R.id.iv_book_cover),
                R.mipmap.ic_book_cover_default,
                true
        );
        helper.setText(R.id.tv_book_name, item.getTitle()).setText(R.id.tv_book_content, item.getDesc());
        // The first three positions show a badge image and hide the number text; later rows do the
        // reverse. Both views are set either way, so a recycled row never shows both.
        if (position == 0) {
            helper.setVisible(R.id.iv_num, true).setVisible(R.id.tv_num, false).setImageResource(R.id.iv_num, R.mipmap.ic_num_1_bg);
        } else if (position == 1) {
            helper.setVisible(R.id.iv_num, true).setVisible(R.id.tv_num, false).setImageResource(R.id.iv_num, R.mipmap.ic_num_2_bg);
        } else if (position == 2) {
            helper.setVisible(R.id.iv_num, true).setVisible(R.id.tv_num, false).setImageResource(R.id.iv_num, R.mipmap.ic_num_3_bg);
        } else {
            // position + 1 is added before concatenating with "", so position 3 displays "4", not
            // "31".
            helper.setVisible(R.id.iv_num, false).setVisible(R.id.tv_num, true).setText(R.id.tv_num, position + 1 + "");
        }

        // 上报曝光事件
        if (formType == 0) {
            // 搜索页
            EventUtils.reportBookExposureEvent(item.getBook_id(), AppEventPosition.SEARCH.getPosition());
        } else {
            // 搜索结果页
            EventUtils.reportBookExposureEvent(item.getBook_id(), AppEventPosition.SEARCH_RESULT.getPosition());
        }
    }

    private void setAudioData(BaseViewHolder helper, SearchHotDto item) {
        // Same rank logic as the novel binder; only the cover view id and the audio_id-based
        // report differ.
        int position = helper.getBindingAdapterPosition();

        GlideUtils.loadImg(
                item.getBook_pic(),
                helper.getView(R.id.iv_audio_cover),
                R.mipmap.ic_book_cover_default,
                true
        );
        helper.setText(R.id.tv_book_name, item.getTitle()).setText(R.id.tv_book_content, item.getDesc());
        if (position == 0) {
            helper.setVisible(R.id.iv_num, true).setVisible(R.id.tv_num, false).setImageResource(R.id.iv_num, R.mipmap.ic_num_1_bg);
        } else if (position == 1) {
            helper.setVisible(R.id.iv_num, true).setVisible(R.id.tv_num, false).setImageResource(R.id.iv_num, R.mipmap.ic_num_2_bg);
        } else if (position == 2) {
            helper.setVisible(R.id.iv_num, true).setVisible(R.id.tv_num, false).setImageResource(R.id.iv_num, R.mipmap.ic_num_3_bg);
        } else {
            helper.setVisible(R.id.iv_num, false).setVisible(R.id.tv_num, true).setText(R.id.tv_num, position + 1 + "");
        }

        // 上报曝光事件
        if (formType == 0) {
            // 搜索页
            EventUtils.reportAudioExposureEvent(
                    String.valueOf(item.getAudio_id()),
                    AppEventPosition.SEARCH.getPosition()
            );
        } else {
            // 搜索结果页
            EventUtils.reportAudioExposureEvent(
                    String.valueOf(item.getAudio_id()),
                    AppEventPosition.SEARCH_RESULT.getPosition()
            );
        }
    }

    private void setVideoData(BaseViewHolder helper, SearchHotDto item) {
        // Video variant: the cover goes to iv_video_cover and the report uses video_id, while
        // title and description still use the tv_book_name and tv_book_content ids that all three
        // layouts share.
        int position = helper.getBindingAdapterPosition();

        GlideUtils.loadImg(
                item.getBook_pic(),
                helper.getView(R.id.iv_video_cover),
                R.mipmap.ic_book_cover_default,
                true
        );
        helper.setText(R.id.tv_book_name, item.getTitle()).setText(R.id.tv_book_content, item.getDesc());
        if (position == 0) {
            helper.setVisible(R.id.iv_num, true).setVisible(R.id.tv_num, false).setImageResource(R.id.iv_num, R.mipmap.ic_num_1_bg);
        } else if (position == 1) {
            helper.setVisible(R.id.iv_num, true).setVisible(R.id.tv_num, false).setImageResource(R.id.iv_num, R.mipmap.ic_num_2_bg);
        } else if (position == 2) {
            helper.setVisible(R.id.iv_num, true).setVisible(R.id.tv_num, false).setImageResource(R.id.iv_num, R.mipmap.ic_num_3_bg);
        } else {
            helper.setVisible(R.id.iv_num, false).setVisible(R.id.tv_num, true).setText(R.id.tv_num, position + 1 + "");
        }

        // 上报搜索曝光事件
        if (formType == 0) {
            // 搜索页
            EventUtils.reportVideoExposureEvent(
                    String.valueOf(item.getVideo_id()),
                    AppEventPosition.SEARCH.getPosition()
            );
        } else {
            // 搜索结果页
            EventUtils.reportVideoExposureEvent(
                    String.valueOf(item.getVideo_id()),
                    AppEventPosition.SEARCH_RESULT.getPosition()
            );
        }
    }
}
