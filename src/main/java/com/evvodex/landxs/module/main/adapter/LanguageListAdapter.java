/*
 * Lists languages from LanguageDto, showing each one's text and a selected or unselected icon
 * chosen from its isSelected flag; the tick moves only when the items' flags change and the rows
 * are rebound.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.LanguageDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LanguageListAdapter extends BaseQuickAdapter<LanguageDto, BaseViewHolder> {
    public LanguageListAdapter() {
        super(R.layout.item_language);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LanguageDto item) {
        helper.setText(R.id.tv_language, item.getLanguageText());
        helper.setImageResource(R.id.iv_select_status, item.isSelected() ? R.mipmap.ic_item_selected : R.mipmap.ic_item_un_selected);
    }
}
