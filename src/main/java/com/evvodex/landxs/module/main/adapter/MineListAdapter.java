/*
 * Binds "mine" menu rows from MineListDto, where the title is a string resource id resolved
 * through the context and the icon is an image resource id, both set through chained holder
 * setters.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.MineListDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineListAdapter extends BaseQuickAdapter<MineListDto, BaseViewHolder> {
    public MineListAdapter() {
        super(R.layout.item_mine);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineListDto item) {
        helper.setText(R.id.tv_mine_title, getContext().getResources().getString(item.getTitle())).setImageResource(R.id.iv_mine_icon, item.getIcon());
    }
}
