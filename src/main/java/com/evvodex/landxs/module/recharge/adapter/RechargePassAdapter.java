/*
 * Binds each RechargeDto to a pass card with its title and price. A card is marked selected when
 * its data index, layout position minus headers, equals checkedPosition; -1 marks none.
 */
package com.evvodex.landxs.module.recharge.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;

import java.util.List;

/**
 * The VIP plans of the pass screen: title and price per card; the checked card is drawn selected.
 */
public class RechargePassAdapter extends BaseQuickAdapter<RechargeDto, BaseViewHolder> {
    /**
     * Setting this field does not rebind rows; the change shows only after the adapter is
     * refreshed.
     */
    public int checkedPosition = -1;

    public RechargePassAdapter() {
        super(R.layout.item_recharge_pass);
    }

    public void setItems(List<RechargeDto> list) {
        setList(list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RechargeDto item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_price, item.getPrice());
        holder.itemView.setSelected(holder.getLayoutPosition() - getHeaderLayoutCount() == checkedPosition);
    }
}
