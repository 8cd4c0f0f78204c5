/*
 * Binds reading-history rows for an edit screen where the user ticks entries. convert fills each
 * row from a ReadHistoryDto.ItemDto, sizes the cover by content type and wires taps that flip the
 * item's own select flag. The flag lives on the data items, so it survives rebinding, and
 * getAllSelectList and getSelectedCount read it back by scanning getData(). After each toggle the
 * whole list is rebound, and then the registered OnClickListener, if any, is told that the
 * selection changed.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.ReadHistoryDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ViewedHistoryEditAdapter extends BaseQuickAdapter<ReadHistoryDto.ItemDto, BaseViewHolder> implements LoadMoreModule {
    /**
     * Pixel sizes for the cover, converted once in the constructor so that binding a row does no
     * unit conversion; 73 by 103 gives a portrait cover and 80 by 80 a square one.
     */
    private final int dp73, dp103, dp80;

    private OnClickListener mOnClickListener;

    public ViewedHistoryEditAdapter() {
        super(R.layout.item_read_histroy_edit_list);
        dp73 = SizeUtil.dp2px(73.0F);
        dp103 = SizeUtil.dp2px(103.0F);
        dp80 = SizeUtil.dp2px(80.0F);
    }

    /**
     * Supplies the load-more helper that BaseQuickAdapter asks for because this class implements
     * LoadMoreModule.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * The callback carries no arguments, so a listener that needs the new selection reads it
     * through getSelectedCount or getAllSelectList.
     */
    public interface OnClickListener {
        void onItemSelect();
    }

    /**
     * Builds a new list of the ticked items in adapter order, or an empty list when none are
     * ticked; removing from it leaves the adapter's list alone, though the items are the same
     * objects.
     */
    public List<ReadHistoryDto.ItemDto> getAllSelectList() {
        List<ReadHistoryDto.ItemDto> list = new ArrayList<>();
        for (ReadHistoryDto.ItemDto item : getData()) {
            if (item.isSelect()) {
                list.add(item);
            }
        }

        return list;
    }

    /**
     * 获取选中的个数
     */
    public int getSelectedCount() {
        int count = 0;
        for (ReadHistoryDto.ItemDto item : getData()) {
            if (item.isSelect()) {
                count ++;
            }
        }
        return count;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReadHistoryDto.ItemDto item) {
        BookCoverUtils.setRoundIv(item.getBook_pic(), helper.getView(R.id.iv_history_cover));
        helper.setText(R.id.tv_book_title, item.getTitle())
                .setText(R.id.tv_book_read_speed, String.format(getContext().getResources().getString(R.string.page_read_history_chapter_num_2),
                        item.getChapterPos()))
                .setText(R.id.tv_book_chapter_num, String.format(getContext().getResources().getString(R.string.page_read_history_all_chapter_num),
                        item.getSection_num()));

        // Both tag views are hidden first because rows are recycled; without this, a row could
        // keep tags from the item it showed before.
        helper.getView(R.id.tv_book_tag_1).setVisibility(View.GONE);
        helper.getView(R.id.tv_book_tag_2).setVisibility(View.GONE);
        if (item.getBook_tag() != null) {
            // Shows at most two tags: for tags [A, B, C], tag 1 gets A, tag 2 gets B, and the loop
            // stops at index 2. A null or empty list leaves both tags hidden, and each element
            // must be a CharSequence at run time or the cast throws.
            for (int i = 0; i < item.getBook_tag().size(); i++) {
                if (i == 0) {
                    helper.getView(R.id.tv_book_tag_1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_book_tag_1, (CharSequence) item.getBook_tag().get(i));
                } else if (i == 1) {
                    helper.getView(R.id.tv_book_tag_2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_book_tag_2, (CharSequence) item.getBook_tag().get(i));
                } else {
                    // 只关心前两个
                    break;
                }
            }
        }

        ViewGroup.LayoutParams params = helper.getView(R.id.iv_history_cover).getLayoutParams();
        // Novels show a bare 73 by 103 cover; audio shows a square 80 by 80 cover with the
        // background and the listen icon; video keeps the portrait size with the background and
        // the play icon.
        if (item.getContentType() == ContentType.NOVEL) {
            helper.setGone(R.id.v_cover_bg, true);
            helper.setGone(R.id.iv_history_type_icon, true);
            params.width = dp73;
            params.height = dp103;
        } else if (item.getContentType() == ContentType.AUDIO) {
            helper.setGone(R.id.v_cover_bg, false);
            helper.setGone(R.id.iv_history_type_icon, false);
            params.width = params.height = dp80;
            helper.setImageResource(R.id.iv_history_type_icon, R.mipmap.ic_home_lib_listener);
        } else if (item.getContentType() == ContentType.VIDEO) {
            helper.setGone(R.id.v_cover_bg, false);
            helper.setGone(R.id.iv_history_type_icon, false);
            params.width = dp73;
            params.height = dp103;
            helper.setImageResource(R.id.iv_history_type_icon, R.mipmap.ic_home_lib_video_play);
        }
        helper.getView(R.id.iv_history_cover).setLayoutParams(params);

        ((ImageView) helper.getView(R.id.iv_edit_select)).setImageResource(item.isSelect() ?
                R.mipmap.ic_item_selected : R.mipmap.ic_item_un_selected);

        // Tapping the row or the check icon flips the same flag, and the icon's own listener
        // consumes its tap, so one tap flips it once. notifyDataSetChanged rebinds every row,
        // which redraws the check icon from the new flag, and the listener fires afterwards so it
        // sees the updated count.
        helper.getView(R.id.cl_layout).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                item.setSelect(!item.isSelect());
                ViewedHistoryEditAdapter.this.notifyDataSetChanged();
                if (mOnClickListener != null) {
                    mOnClickListener.onItemSelect();
                }
            }
        });
        helper.getView(R.id.iv_edit_select).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                item.setSelect(!item.isSelect());
                ViewedHistoryEditAdapter.this.notifyDataSetChanged();
                if (mOnClickListener != null) {
                    mOnClickListener.onItemSelect();
                }
            }
        });
        // The exclusive badge is shown only when the item reports isExclusive.
        helper.setGone(R.id.tag_exclusive, !item.isExclusive());
    }
}
