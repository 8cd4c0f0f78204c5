/*
 * Inflates a plain layout and wraps it in a lambda ViewBinding whose getRoot returns that view.
 * initView then fills the title and content texts from the argument.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;

/**
 * The benefits of a coin pack (argument "rechargeDto"): its title and introduction.
 */
public class RechargeCoinPackMoreBenefitDialog extends BaseDialog<ViewBinding> {

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_recharge_coin_pack_more_benefit, null, false);
        // The lambda returns the one inflated view every time, so getRoot never inflates again.
        return () -> view;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // With no arguments or no "rechargeDto" entry, dto is null and the texts keep the layout's
        // own values.
        RechargeDto dto = bundle == null ? null : (RechargeDto) bundle.getSerializable("rechargeDto");
        if (dto != null) {
            ((TextView) mViewBinding.getRoot().findViewById(R.id.tv_title)).setText(dto.getTitle());
            ((TextView) mViewBinding.getRoot().findViewById(R.id.tv_content)).setText(dto.getIntroduction());
        }
    }
}
