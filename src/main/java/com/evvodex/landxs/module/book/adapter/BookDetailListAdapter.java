/*
 * Supplies cover pages to a ViewPager from a list that add and addAll only append to. getView
 * fills a reused or newly inflated page with the cover image of the item at its position.
 */
package com.evvodex.landxs.module.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Cover pager of the book detail screen. Each add or addAll notifies the pager at once.
 */
public class BookDetailListAdapter extends AbstractRecyclingPagerAdapter {
    private final List<BookCommonDto> mDataList = new ArrayList<>();
    private final Context mContext;

    public BookDetailListAdapter(Context context) {
        mContext = context;
    }

    public void add(BookCommonDto data) {
        mDataList.add(data);
        // PagerAdapter's default getItemPosition keeps the pages already shown, so this mainly
        // lets the pager see the new count.
        notifyDataSetChanged();
    }

    public void addAll(List<BookCommonDto> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A new page is inflated only when the parent has no removed page to hand back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detail_list, null);
        }
        ImageView ivCover = convertView.findViewById(R.id.iv_book_cover);
        // position indexes mDataList directly, so it must be below getCount.
        GlideUtils.loadImg(mDataList.get(position).getBook_pic(), ivCover, R.mipmap.ic_book_cover_default, false);
        return convertView;
    }
}
