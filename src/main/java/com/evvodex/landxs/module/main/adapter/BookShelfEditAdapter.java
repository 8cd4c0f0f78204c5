/*
 * Shows the bookshelf in edit mode as a list with three row types, 1, 2 and 3, each bound to its
 * own layout, and lets the user toggle an entry's selection by tapping its cover. The selection
 * state lives on the ItemDto objects themselves. A tap flips the item's flag, rebinds the list and
 * then calls the registered listener. getAllSelectList and getSelectedCount read those same flags
 * back from the adapter data. Items flagged as shelf end get no content or tap handler, and their
 * selection icon is hidden.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Item objects are shared with the caller's data, so selection changes made here are visible to
 * anyone holding the same ItemDto instances.
 */
public class BookShelfEditAdapter extends BaseMultiItemQuickAdapter<BookShelfDto.ItemDto, BaseViewHolder> {
    /**
     * 点击选中监听
     */
    private OnClickListener mOnClickListener;

    public BookShelfEditAdapter() {
        // Starts with an empty list, so no rows appear until data is set on the adapter.
        super(new ArrayList<>());
        // The value an item reports as its type picks one of these layouts, and convert switches
        // on the same three values.
        addItemType(1, R.layout.item_shelf_edit_novel_list);
        addItemType(2, R.layout.item_shelf_edit_audio_list);
        addItemType(3, R.layout.item_shelf_edit_video_list);
    }

    // 点击书籍选择
    public interface OnClickListener {
        void onItemSelect();
    }

    /**
     * Replaces any earlier listener; passing null silences the callback, because the tap handler
     * checks for null before calling it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookShelfDto.ItemDto item) {
        // A type outside 1 to 3 matches no case, so such a row is left unbound.
        int itemViewType = holder.getItemViewType();

        switch (itemViewType) {
            case 1:
                setNovelLayoutData(holder, item);
                break;
            case 2:
                setAudioLayoutData(holder, item);
                break;
            case 3:
                setVideoLayoutData(holder, item);
                break;
        }
    }

    /**
     * The three set*LayoutData methods are line-for-line identical, so each row layout must
     * contain the same view ids: tv_book_name, iv_book_cover, tv_progress and iv_edit_select.
     */
    private void setNovelLayoutData(BaseViewHolder baseViewHolder, BookShelfDto.ItemDto item) {
        // For a shelf-end item, all content binding and the click handler are skipped; only the
        // selection icon's visibility is set, below.
        if (!item.isShelfEnd()) {
            baseViewHolder.setText(R.id.tv_book_name, item.getTitle());
            BookCoverUtils.setRoundIv(item.getBook_pic(), baseViewHolder.getView(R.id.iv_book_cover));
            // The progress value is formatted into the page_shelf_progress template, whose
            // placeholder must accept the type getReadProgress returns, or String.format throws.
            baseViewHolder.setText(R.id.tv_progress, String.format(getContext().getString(R.string.page_shelf_progress), item.getReadProgress()));
            ((ImageView) baseViewHolder.getView(R.id.iv_edit_select)).setImageResource(item.isSelect() ? R.mipmap.ic_item_selected : R.mipmap.ic_item_un_selected_white);
            baseViewHolder.getView(R.id.iv_book_cover).setOnClickListener(new OnPreventFastClickListener() {
                @Override
                public void onPreventFastClick(View v) {
                    // The flag is flipped on the captured item object, so the data, not the view,
                    // holds the selection. notifyDataSetChanged rebinds every visible row, so an
                    // unselected item that is tapped then shows ic_item_selected.
                    item.setSelect(!item.isSelect());
                    notifyDataSetChanged();
                    // The callback carries no arguments, so the listener must call
                    // getSelectedCount or getAllSelectList to learn the new state.
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemSelect();
                    }
                }
            });
        }
        // Runs for every item, so a reused holder shows or hides the selection icon to match the
        // item being bound.
        baseViewHolder.setVisible(R.id.iv_edit_select, !item.isShelfEnd());
    }

    private void setAudioLayoutData(BaseViewHolder baseViewHolder, BookShelfDto.ItemDto item) {
        if (!item.isShelfEnd()) {
            baseViewHolder.setText(R.id.tv_book_name, item.getTitle());
            BookCoverUtils.setRoundIv(item.getBook_pic(), baseViewHolder.getView(R.id.iv_book_cover));
            baseViewHolder.setText(R.id.tv_progress, String.format(getContext().getString(R.string.page_shelf_progress), item.getReadProgress()));
            ((ImageView) baseViewHolder.getView(R.id.iv_edit_select)).setImageResource(item.isSelect() ? R.mipmap.ic_item_selected : R.mipmap.ic_item_un_selected_white);
            baseViewHolder.getView(R.id.iv_book_cover).setOnClickListener(new OnPreventFastClickListener() {
                @Override
                public void onPreventFastClick(View v) {
                    item.setSelect(!item.isSelect());
                    notifyDataSetChanged();
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemSelect();
                    }
                }
            });
        }
        baseViewHolder.setVisible(R.id.iv_edit_select, !item.isShelfEnd());
    }

    private void setVideoLayoutData(BaseViewHolder baseViewHolder, BookShelfDto.ItemDto item) {
        if (!item.isShelfEnd()) {
            baseViewHolder.setText(R.id.tv_book_name, item.getTitle());
            BookCoverUtils.setRoundIv(item.getBook_pic(), baseViewHolder.getView(R.id.iv_book_cover));
            baseViewHolder.setText(R.id.tv_progress, String.format(getContext().getString(R.string.page_shelf_progress), item.getReadProgress()));
            ((ImageView) baseViewHolder.getView(R.id.iv_edit_select)).setImageResource(item.isSelect() ? R.mipmap.ic_item_selected : R.mipmap.ic_item_un_selected_white);
            baseViewHolder.getView(R.id.iv_book_cover).setOnClickListener(new OnPreventFastClickListener() {
                @Override
                public void onPreventFastClick(View v) {
                    item.setSelect(!item.isSelect());
                    notifyDataSetChanged();
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemSelect();
                    }
                }
            });
        }
        baseViewHolder.setVisible(R.id.iv_edit_select, !item.isShelfEnd());
    }

    // 获取选中的书架
    public List<BookShelfDto.ItemDto> getAllSelectList() {
        // Builds a new list on each call, holding the same item objects in adapter order; it is
        // empty when nothing is selected.
        List<BookShelfDto.ItemDto> list = new ArrayList<>();
        for (BookShelfDto.ItemDto item : getData()) {
            if (item.isSelect()) {
                list.add(item);
            }
        }
        return list;
    }

    public int getSelectedCount() {
        // Counts the same flags that getAllSelectList collects, so for the same data it equals
        // that list's size, without allocating a list.
        List<BookShelfDto.ItemDto> dataList = getData();
        int count = 0;
        for (BookShelfDto.ItemDto item : dataList) {
            if (item.isSelect()) {
                count++;
            }
        }
        return count;
    }

}
