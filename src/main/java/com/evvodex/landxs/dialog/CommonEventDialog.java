/*
 * Shows a promotional image popup described by a CommonDialogDto; tapping the image starts a
 * purchase or opens the event's target. initView reads the DTO, loads its picture, wires the image
 * and close buttons through OnPreventFastClickListener, and reports the popup by notification id.
 * Pay events go through buyWithPayData into the inherited buy(), and
 * onRechargeSuccessDialogDismiss closes this popup afterwards. Back-press and outside-touch
 * cancelling are turned off.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.databinding.DialogCommonEventBinding;
import com.evvodex.landxs.module.main.dto.CommonDialogDto;
import com.evvodex.landxs.module.main.dto.EventData;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;

public class CommonEventDialog extends BaseSupportRechargeDialog<DialogCommonEventBinding> {

    private CommonDialogDto commonDialogDto;


    @Override
    public DialogCommonEventBinding initViewBinding() {
        return DialogCommonEventBinding.inflate(getLayoutInflater());
    }

    public static CommonEventDialog newInstance(CommonDialogDto commonDialogDto) {
        CommonEventDialog giveDialog = new CommonEventDialog();
        Bundle bundle = new Bundle();
        try {
            bundle.putSerializable("commonDialogDto", commonDialogDto);
        } catch (Exception e) {
            e.getMessage();
        }
        giveDialog.setArguments(bundle);
        return giveDialog;
    }

    /**
     * Ignores the requested flags and always makes the popup non-cancelable.
     */
    @Override
    public void initCancelable(boolean cancelTouchOut, boolean cancelable) {
        super.initCancelable(false, false);
    }

    @Override
    public void initDimAmount(float value) {
        super.initDimAmount(0.5f);
    }

    @Override
    public void initView() {

        // pageType is inherited from BaseSupportRechargeDialog and is set before any click handler
        // can reach buy().
        pageType = 4;
        // 获取传递过来的参数
        Bundle bundle = getArguments();
        if (null != bundle) {
            commonDialogDto = (CommonDialogDto) bundle.getSerializable("commonDialogDto");
            initDialogView(commonDialogDto);
        }
        mViewBinding.ivPic.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // A pay event leaves the popup open while the purchase runs; any other event
                // dismisses first and then navigates, and a missing DTO or event only dismisses.
                if (commonDialogDto != null && commonDialogDto.getEvent_data() != null) {
                    EventData eventData = commonDialogDto.getEvent_data();
                    if ("pay".equals(eventData.getEvent_type())) {
                        buyWithPayData(eventData.getPay());
                    } else {
                        dismiss();
                        IntentUtils.intoEventData(getContext(), eventData, 2);
                    }
                } else {
                    dismiss();
                }
            }
        });
        mViewBinding.ivDialogClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });

        // The popup is reported as soon as a DTO exists, even when it has no picture.
        if (this.commonDialogDto != null) {
            EventUtils.reportGenericPopupEvent(commonDialogDto.getNotification_id());
        }

    }

    private void initDialogView(CommonDialogDto commonDialogDto) {
        if (commonDialogDto == null) {
            return;
        }
        // An empty pic URL leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(commonDialogDto.getPic())) {
            GlideUtils.loadImg(commonDialogDto.getPic(), mViewBinding.ivPic, false);
        }
    }


    /**
     * A missing event, product id or params aborts with no message. A product_type of "1" maps to
     * inapp with type 1, "2" to subs with type 2, and "3" to inapp with type 2; any other value
     * leaves type and productType unset but still calls buy.
     */
    private void buyWithPayData(EventData.PayEventData payEventData) {
        if (payEventData == null) {
            return;
        }
        if (TextUtils.isEmpty(payEventData.getValue())) {
            return;
        }
        EventData.PayParamsBean payParamsBean = payEventData.getParams();
        if (payParamsBean == null) {
            return;
        }
        RechargeDto rechargeDto = new RechargeDto();
        rechargeDto.setProduct_id(payEventData.getValue());
        rechargeDto.setMarket(false);
        if ("1".equals(payParamsBean.getProduct_type())) {
            rechargeDto.setProductType("inapp");
            rechargeDto.setType(1);
        } else if ("2".equals(payParamsBean.getProduct_type())) {
            rechargeDto.setType(2);
            rechargeDto.setProductType("subs");
        } else if ("3".equals(payParamsBean.getProduct_type())) {
            rechargeDto.setType(2);
            rechargeDto.setProductType("inapp");
        }

        buy(rechargeDto);
    }


    @Override
    public void onRechargeSuccessDialogDismiss(GooglePayVerifyDto googlePayVerifyDto) {
        // dismissAllowingStateLoss lets the dismissal go through even if the host's state has
        // already been saved.
        dismissAllowingStateLoss();
    }
}
