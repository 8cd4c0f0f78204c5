/*
 * Shows a one-time coin-claim result taken from the TeenFoldCoinManager singleton. newInstance's
 * flag chooses which coin amount is displayed. initView reads the first stored result, fills the
 * amount and a highlighted future-reward sentence, then clears the stored result so it is shown
 * once. Both the claim and close buttons only dismiss.
 */
package com.evvodex.landxs.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogTeenFoldCoinsClaimBinding;
import com.evvodex.landxs.module.recharge.dto.TeenFoldCoinReceiveDto;
import com.evvodex.landxs.utils.TeenFoldCoinManager;

import java.util.List;

/**
 * 金币领取弹窗
 */
public class TeenFoldCoinsClaimDialog extends BaseDialog<DialogTeenFoldCoinsClaimBinding> {
    /**
     * True shows the order's coin amount. False shows the continuous sign-in amount.
     */
    private boolean isOrderPaySuccess;//是否是订单支付成功

    /**
     * 关闭弹窗
     */
    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * @param order 是否是订单支付成功弹出的,true-》当前金币数量 false 》继续累计签到
     */
    public static TeenFoldCoinsClaimDialog newInstance(boolean order) {
        TeenFoldCoinsClaimDialog f = new TeenFoldCoinsClaimDialog();
        Bundle args = new Bundle();
        args.putBoolean("isOrderPaySuccess", order);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initView() {
        // 获取传递的参数
        Bundle args = getArguments();
        if (args != null) {
            isOrderPaySuccess = args.getBoolean("isOrderPaySuccess");
        }
        mViewBinding.ivClaim.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });
        mViewBinding.ivClose.setOnClickListener(v -> dismissDialog(v));
        // With no stored result, the views keep their layout defaults and the stored result is
        // left uncleared.
        List<TeenFoldCoinReceiveDto> teenFoldCoinResult = TeenFoldCoinManager.getInstance().getTeenFoldCoinResult();
        if (teenFoldCoinResult.isEmpty()) {
            return;
        }
        TeenFoldCoinReceiveDto teenFoldCoinReceiveDto = teenFoldCoinResult.get(0);
        //设置金币数量
        mViewBinding.tvReceiveCoins.setText("+" + (isOrderPaySuccess ? teenFoldCoinReceiveDto.getCoin() : teenFoldCoinReceiveDto.getContinuous_coin()));
        // The sentence is built from four string resources, with the future coin count and future
        // day count spliced in between. Only those two numbers get the color span, which is
        // exclusive so it does not spread to appended text.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(getString(R.string.page_teen_fold_coin_claim_dialog_every_desc_1));
        spannableString.append("\n");
        spannableString.append(getString(R.string.page_teen_fold_coin_claim_dialog_every_desc_2));

        spannableString.append(" ");

        spannableString.append(String.valueOf(teenFoldCoinReceiveDto.getFuture_coin()),
                new ForegroundColorSpan(Color.parseColor("#FF1631")),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        spannableString.append(" ");

        spannableString.append(getString(R.string.page_teen_fold_coin_claim_dialog_every_desc_3));
        spannableString.append(" ");

        spannableString.append(String.valueOf(teenFoldCoinReceiveDto.getFuture_day_num()),
                new ForegroundColorSpan(Color.parseColor("#FF1631")),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        spannableString.append(" ");
        spannableString.append(getString(R.string.page_teen_fold_coin_claim_dialog_every_desc_4));

        mViewBinding.tvEveryDayDesc.setText(spannableString);
        //清除领取结果
        TeenFoldCoinManager.getInstance().cleanTeenFoldCoinReceiveResult();
    }

    @Override
    public DialogTeenFoldCoinsClaimBinding initViewBinding() {
        return DialogTeenFoldCoinsClaimBinding.inflate(getLayoutInflater());
    }


}
