/*
 * Binds each invited-person entry to a row built from item_invite_person. The avatar string goes
 * to GlideUtils.loadCircleImg along with a default head image resource, and the nickname fills the
 * name text. Implementing LoadMoreModule, with addLoadMoreModule returning a BaseLoadMoreModule
 * for this adapter, lets the list library show a load-more footer so further pages can be
 * appended.
 */
package com.evvodex.landxs.module.invite.adapter;


import androidx.annotation.NonNull;

import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.invite.dto.InvitePersonDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InvitePersonListAdapter extends BaseQuickAdapter<InvitePersonDto.ItemsDto, BaseViewHolder> implements LoadMoreModule {

    public InvitePersonListAdapter() {
        super(R.layout.item_invite_person);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InvitePersonDto.ItemsDto item) {
        GlideUtils.loadCircleImg(item.getInvited_avatar(), helper.getView(R.id.iv_person_icon)
                , R.mipmap.ic_author_default_head);
        helper.setText(R.id.tv_person_name, item.getInvited_nickname());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
