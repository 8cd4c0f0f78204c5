/*
 * Binds read-history entries of three content types (novel, audio, video) into
 * item_read_histroy_list rows. Each row gets a rounded cover, a bookshelf icon and up to two tags.
 * Each type then sets its own cover size, title line limit, progress strings, type badge and
 * exposure event. Taps on the bookshelf icon reach the host as child clicks, and the exclusive tag
 * follows the item's exclusive flag.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.ReadHistoryDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ViewedHistoryAdapter extends BaseQuickAdapter<ReadHistoryDto.ItemDto,
        BaseViewHolder> implements LoadMoreModule {

    /**
     * Pixel sizes are converted once per adapter: 73x103 dp for novel and video covers, 80x80 dp
     * for audio.
     */
    private final int dp73 = SizeUtil.dp2px(73);
    private final int dp103 = SizeUtil.dp2px(103);
    private final int dp80 = SizeUtil.dp2px(80);

    public ViewedHistoryAdapter() {
        super(R.layout.item_read_histroy_list);
        addChildClickViewIds(R.id.iv_add_bookshelf);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReadHistoryDto.ItemDto item) {
        // 设置图片
        BookCoverUtils.setRoundIv(item.getBook_pic(), helper.getView(R.id.iv_history_cover));
        ImageView ivCollection = helper.getView(R.id.iv_add_bookshelf);
        // is_user_book picks the added icon; otherwise the not-added icon is shown.
        ivCollection.setImageResource(item.isIs_user_book() ? R.mipmap.ic_home_lib_added:
                R.mipmap.ic_home_lib_no_add);

        // 标签显示
        helper.getView(R.id.tv_book_tag_1).setVisibility(View.GONE);
        // Both tags are hidden first so a recycled row never keeps tags from an earlier item. The
        // loop then shows the first two entries and stops at the third, so ["A","B","C"] shows A
        // and B, and a null or empty list shows none.
        helper.getView(R.id.tv_book_tag_2).setVisibility(View.GONE);
        if (item.getBook_tag() != null) {
            for (int i = 0; i < item.getBook_tag().size(); i++) {
                if (i == 0) {
                    helper.getView(R.id.tv_book_tag_1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_book_tag_1, item.getBook_tag().get(i));
                } else if (i == 1) {
                    helper.getView(R.id.tv_book_tag_2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_book_tag_2, item.getBook_tag().get(i));
                } else {
                    break;
                }
            }
        }

        View view = helper.getView(R.id.iv_history_cover);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // Novels hide the cover overlay and type badge, use a 73x103 dp portrait cover with a
        // two-line title, and report a book exposure by book_id.
        if (item.getContentType() == ContentType.NOVEL) {
            helper.setGone(R.id.v_cover_bg, true);
            helper.setGone(R.id.iv_history_type_icon, true);
            layoutParams.width = dp73;
            layoutParams.height = dp103;
            ((TextView) helper.getView(R.id.tv_book_title)).setMaxLines(2);

            helper.setText(R.id.tv_book_title, item.getTitle())
                    .setText(R.id.tv_book_read_speed,
                            String.format(getContext().getResources()
                                            .getString(R.string.page_read_history_chapter_num_2),
                                    item.getChapterPos()))
                    .setText(R.id.tv_book_chapter_num,
                            String.format(getContext().getResources()
                                            .getString(R.string.page_read_history_all_chapter_num),
                                    item.getSection_num()));

            EventUtils.reportBookExposureEvent(item.getBook_id(), AppEventPosition.READ_HISTORY.getPosition());


        } else if (item.getContentType() == ContentType.AUDIO) {
            // Audio shows the overlay with a listener badge, uses a square 80 dp cover with a
            // one-line title, and reports an audio exposure with audio_id as a string.
            helper.setGone(R.id.v_cover_bg, false);
            helper.setGone(R.id.iv_history_type_icon, false);
            layoutParams.height = layoutParams.width = dp80;
            ((TextView) helper.getView(R.id.tv_book_title)).setMaxLines(1);

            helper.setText(R.id.tv_book_title, item.getTitle())
                    .setText(R.id.tv_book_read_speed,
                            String.format(getContext().getResources()
                                            .getString(R.string.page_read_history_chapter_num_2),
                                    item.getChapterPos()))
                    .setText(R.id.tv_book_chapter_num,
                            String.format(getContext().getResources()
                                            .getString(R.string.page_read_history_all_chapter_num),
                                    item.getSection_num()));
            helper.setImageResource(R.id.iv_history_type_icon, R.mipmap.ic_home_lib_listener);

            EventUtils.reportAudioExposureEvent(String.valueOf(item.getAudio_id()), AppEventPosition.READ_HISTORY.getPosition());

        } else if (item.getContentType() == ContentType.VIDEO) {
            // Video keeps the novel's 73x103 cover and two-line title, but shows the overlay with
            // a play badge, uses the episode strings for progress, and reports a video exposure by
            // video_id.
            helper.setGone(R.id.v_cover_bg, false);
            helper.setGone(R.id.iv_history_type_icon, false);
            layoutParams.width = dp73;
            layoutParams.height = dp103;
            ((TextView) helper.getView(R.id.tv_book_title)).setMaxLines(2);

            helper.setText(R.id.tv_book_title, item.getTitle())
                    .setText(R.id.tv_book_read_speed,
                            String.format(getContext().getResources()
                                            .getString(R.string.page_read_history_chapter_ep),
                                    item.getChapterPos()))
                    .setText(R.id.tv_book_chapter_num,
                            String.format(getContext().getResources()
                                            .getString(R.string.page_read_history_all_chapter_num_ep),
                                    item.getSection_num()));
            helper.setImageResource(R.id.iv_history_type_icon, R.mipmap.ic_home_lib_video_play);

            EventUtils.reportVideoExposureEvent(String.valueOf(item.getVideo_id()), AppEventPosition.READ_HISTORY.getPosition());

        }
        // The params object was edited in place, and setting it again makes the view lay out at
        // the new size. Any other content type keeps the size the recycled view already had.
        helper.getView(R.id.iv_history_cover).setLayoutParams(layoutParams);
        // setGone hides the view when given true, so the exclusive tag shows only for exclusive
        // items.
        helper.setGone(R.id.tag_exclusive, !item.isExclusive());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
