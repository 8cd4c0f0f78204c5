/*
 * Maps each CoinGiftPackBaseDto type constant to its row layout and binds rows by position. Every
 * row is marked selected when its data index equals selectedPosition, and rows whose item has a
 * RechargeDto get its title and price. A selectedPosition of -1 matches no row.
 */
package com.evvodex.landxs.module.recharge.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.CoinGiftPackBaseDto;

import java.util.List;

/**
 * Rows of the coin gift pack screen, one layout per CoinGiftPackBaseDto type; a pack row shows its
 * title and price, and the selected pack row is drawn selected.
 */
public class CoinPackAdapter extends BaseMultiItemQuickAdapter<CoinGiftPackBaseDto, BaseViewHolder> {
    public int selectedPosition = -1;

    public CoinPackAdapter(List<CoinGiftPackBaseDto> data) {
        super(data);
        addItemType(CoinGiftPackBaseDto.COIN_PACK_ITEM, R.layout.item_coin_pack_good);
        addItemType(CoinGiftPackBaseDto.USER_INFO, R.layout.item_coin_pack_user_info);
        addItemType(CoinGiftPackBaseDto.COIN_PACK_CURRENT_PLAN, R.layout.item_coin_pack_current_plan);
        addItemType(CoinGiftPackBaseDto.COIN_PACK_TITLE, R.layout.item_coin_pack_more_list_title);
        addItemType(CoinGiftPackBaseDto.COIN_PACK_TIP, R.layout.item_coin_pack_tips);
        addItemType(CoinGiftPackBaseDto.COIN_PACK_OTHER_PLAN, R.layout.item_coin_pack_good_other_plan);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound so the previously selected row also loses its selected state.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CoinGiftPackBaseDto item) {
        // Layout position includes header rows, so headers are subtracted to get the data index:
        // with one header, layout position 3 is data index 2.
        holder.itemView.setSelected(holder.getLayoutPosition() - getHeaderLayoutCount() == selectedPosition);
        if (item.getRechargeDto() != null) {
            holder.setText(R.id.tv_title, item.getRechargeDto().getTitle());
            holder.setText(R.id.tv_price, item.getRechargeDto().getPrice());
        }
    }
}
