/*
 * Pager adapter that shows one book cover per page from a list it owns. add and addAll append to
 * that list and notify the pager. getView reuses the view the recycling base class hands back and
 * inflates the cover layout only when there is none.
 */
package com.evvodex.landxs.module.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookGroupItemDto;

import java.util.ArrayList;
import java.util.List;

public class BookGroupListAdapter extends AbstractRecyclingPagerAdapter {
    /**
     * The list only grows, and only through add and addAll, each of which calls
     * notifyDataSetChanged.
     */
    private final List<BookGroupItemDto> mDataList = new ArrayList<>();
    private final Context mContext;

    public BookGroupListAdapter(Context context) {
        mContext = context;
    }

    public void add(BookGroupItemDto data) {
        this.mDataList.add(data);
        this.notifyDataSetChanged();
    }

    public void addAll(List<BookGroupItemDto> datas) {
        this.mDataList.addAll(datas);
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return this.mDataList.size();
    }

    public BookGroupItemDto getItem(int position) {
        // Throws for a position outside the list, like List.get.
        return this.mDataList.get(position);
    }

    public View getView(int position, View convertView, ViewGroup container) {
        // A reused view already holds the cover layout, so only its image is reloaded.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_book_group_list, null);
        }

        ImageView ivCover = convertView.findViewById(R.id.iv_book_cover);
        // The default cover is used as the placeholder and the fallback.
        GlideUtils.loadImg(mDataList.get(position).getBook_pic(), ivCover, R.mipmap.ic_book_cover_default, false);

        return convertView;
    }
}
