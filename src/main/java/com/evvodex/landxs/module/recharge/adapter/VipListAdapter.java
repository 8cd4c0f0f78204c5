/*
 * Marked deprecated, and convert binds nothing, so each row shows item_vip_list exactly as
 * inflated. It holds an optional click callback set through setOnClickListener, plus a check on
 * the stored user's trial flag.
 */
package com.evvodex.landxs.module.recharge.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

@Deprecated
public class VipListAdapter extends BaseQuickAdapter<RechargeDto, BaseViewHolder> {
    private OnClickListener mOnClickListener;

    public VipListAdapter() {
        super(R.layout.item_vip_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RechargeDto item) {
    }

    private boolean isHasTrialUsed() {
        // True only when a user is stored and its trial_used value is exactly "0"; a missing user
        // gives false.
        return UserUtils.getUserDto() != null && "0".equals(UserUtils.getUserDto().getTrial_used());
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Callback that receives the clicked product.
     */
    public interface OnClickListener {
        void onItemClick(RechargeDto item);
    }
}
