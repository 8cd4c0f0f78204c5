/*
 * Shows home-library category tags as a single-choice list: setItemSelected rewrites the selected
 * flag of every HomeCategory, and convert styles each tag from that flag. Selection lives in the
 * items, so callers go through setItemSelected to change it.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.HomeCategory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeLibTagAdapter extends BaseQuickAdapter<HomeCategory, BaseViewHolder> {
    public HomeLibTagAdapter() {
        super(R.layout.item_home_tags);
    }

    /**
     * Sets exactly the item at position selected and clears all others, then redraws the whole
     * list; e.g. position 2 of 5 selects only item 2, while -1 or 5 leaves none selected.
     */
    public void setItemSelected(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeCategory item) {
        holder.setText(R.id.tv_tag, item.getName());
        // Both branches set background and text colour, so a recycled tag never keeps the previous
        // item's styling.
        if (item.isSelected()) {
            holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_rect_fff7f2_bg_14);
            holder.setTextColor(R.id.tv_tag, getContext().getResources().getColor(R.color.color_ff7323));
        } else {
            holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_rect_f3f4f5_bg_14);
            holder.setTextColor(R.id.tv_tag, getContext().getResources().getColor(R.color.color_2c2f33));
        }
    }
}
