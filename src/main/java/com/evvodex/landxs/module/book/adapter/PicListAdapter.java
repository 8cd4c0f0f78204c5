/*
 * Pages through a list of image URLs, one page per entry. Each page loads its URL into the cover
 * view of item_pic_list, reusing a handed-back view when one exists. A tap on any page calls one
 * shared listener, which is not told which page was tapped. Entries can only be appended, and each
 * append refreshes the whole pager.
 */
package com.evvodex.landxs.module.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;

import java.util.ArrayList;
import java.util.List;

public class PicListAdapter extends AbstractRecyclingPagerAdapter {

    /**
     * getCount and getView both read this list, so its size is the page count.
     */
    private final List<String> mDataList = new ArrayList<>();

    private final Context mContext;

    public void add(String data) {
        mDataList.add(data);
        // Without this notify, the pager would not pick up the new count.
        notifyDataSetChanged();
    }

    public void addAll(List<String> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public PicListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // Inflates only when no view is handed back for reuse. The inflated view has no parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_pic_list, null);
        }

        // position indexes mDataList directly, so it must be below getCount().
        GlideUtils.loadImg(mDataList.get(position), convertView.findViewById(R.id.iv_book_cover),
                R.mipmap.ic_comment_cover_default, false);

        // A new listener is set on every bind and replaces any listener from an earlier use of
        // this view. onPicClickListener is read at tap time, so a listener set later still
        // applies, and while it is null a tap does nothing.
        convertView.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                if (onPicClickListener != null) {
                    onPicClickListener.onClickPic();
                }
            }
        });

        return convertView;
    }

    private OnPicClickListener onPicClickListener;

    public void setOnPicClickListener(OnPicClickListener listener) {
        onPicClickListener = listener;
    }

    public interface OnPicClickListener {
        void onClickPic();
    }
}
