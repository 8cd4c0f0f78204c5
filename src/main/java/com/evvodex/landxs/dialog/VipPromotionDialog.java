/*
 * Shows a full-screen promotional dialog that lists purchasable products read from a serialized
 * DTO in the arguments, with an optional countdown to an offer end time. The product rows first
 * show the DTO's raw entries, which are then replaced by the results of a delayed billing query.
 * Tapping a row starts a purchase through the inherited recharge support. When the countdown ends,
 * the dialog either closes or restarts the countdown for a new period and saves the new end time,
 * depending on the DTO's time type. Every close path stops the timer and posts a close event on
 * the bus.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.databinding.DialogVipPromotionBinding;
import com.evvodex.landxs.module.main.dto.VipDialogListDto;
import com.evvodex.landxs.module.recharge.adapter.VipPromotionAdapter;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.event.VipPromotionDialogCloseEvent;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.VipDialogManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VipPromotionDialog extends BaseSupportRechargeDialog<DialogVipPromotionBinding> {
    private VipPromotionAdapter promotionAdapter;
    private VipDialogListDto vipDialogListDto;
    /**
     * Subscription of the running countdown, held so that stopTimer can cancel it before a restart
     * or when the dialog goes away.
     */
    private Disposable countdownDiscount;

    @Override
    public DialogVipPromotionBinding initViewBinding() {
        return DialogVipPromotionBinding.inflate(getLayoutInflater());
    }



    /**
     * Must run before initRy, which reads the DTO. With no arguments the DTO stays null, and the
     * description and timer setup are skipped.
     */
    private void initData() {
        if (getArguments() != null) {
            vipDialogListDto = (VipDialogListDto) getArguments().getSerializable("vipDialogListDto");
        }
    }

    private void initListener() {
        mViewBinding.ivClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });
    }


    private void initRy() {
        promotionAdapter = new VipPromotionAdapter();
        mViewBinding.ryVipList.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.ryVipList.setAdapter(promotionAdapter);
        promotionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a row starts a purchase of that row's product through the inherited buy
                // method.
                RechargeDto item = (RechargeDto) adapter.getData().get(position);
                buy(item);
            }
        });


        if (vipDialogListDto != null) {
            // The extra description is shown only for product type 2.
            if (2 == vipDialogListDto.getProduct_type()) {
                mViewBinding.tvVipPromotionAutoDesc.setVisibility(View.VISIBLE);
            }else{
                mViewBinding.tvVipPromotionAutoDesc.setVisibility(View.GONE);
            }

            // Time type 0 hides the countdown. Types 1 and 2 count down to end_time, read as epoch
            // seconds, and hide the countdown when that moment has already passed. Any other type
            // leaves the countdown views as they are.
            if (vipDialogListDto.getTime_type() == 0) {
                mViewBinding.tvRechargeDiscountTimeTitle.setVisibility(View.GONE);
                mViewBinding.llTime.setVisibility(View.GONE);
            }  else{
                if (vipDialogListDto.getTime_type() == 1 || vipDialogListDto.getTime_type() == 2) {
                    long used = (System.currentTimeMillis() / 1000) ;
                    // For example, an end_time 1000 seconds from now gives countDownTime 1000,
                    // shown as 00:16:40.
                    long countDownTime = vipDialogListDto.getEnd_time() - used;
                    if(countDownTime > 0){
                        startTimer(countDownTime);
                    }else{
                        mViewBinding.tvRechargeDiscountTimeTitle.setVisibility(View.GONE);
                        mViewBinding.llTime.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public static VipPromotionDialog newInstance(VipDialogListDto vipDialogListDto) {
        VipPromotionDialog fragment = new VipPromotionDialog();
        Bundle args = new Bundle();
        args.putSerializable("vipDialogListDto", vipDialogListDto);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Any earlier countdown is stopped first, so only one runs at a time. intervalRange emits 0
     * through countDownTime - 1, one per second, starting at once, and each tick shows the seconds
     * remaining. The last value shown is therefore 1, and completion follows the final tick. When
     * the main thread falls behind, ticks are dropped rather than buffered.
     */
    private void startTimer(long countDownTime){
        stopTimer();
        countdownDiscount = Flowable.intervalRange(0, countDownTime, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {

                    long allSecond = countDownTime - aLong.intValue();
                    long allMinute = allSecond / 60;
                    long allHour = allMinute / 60;


                    // Hours wrap at 24, so days are not shown: 90061 seconds give allMinute 1501
                    // and allHour 25, displayed as 01:01:01. Each part is padded with a zero to
                    // two digits.
                    long hour = allHour % 24;
                    long minute = allMinute % 60;
                    long second = allSecond % 60;

                    String hourStr = String.valueOf(hour);
                    if (hour < 10) {
                        hourStr = "0" + hour;
                    }

                    mViewBinding.tvHour.setText(hourStr);


                    String minuteStr = String.valueOf(minute);
                    if (minute < 10) {
                        minuteStr = "0" + minute;
                    }
                    mViewBinding.tvMinute.setText(minuteStr);


                    String secondStr = String.valueOf(second);
                    if (second < 10) {
                        secondStr = "0" + second;
                    }
                    mViewBinding.tvSecond.setText(secondStr);


                })
                .doOnComplete(() -> {
                    // Type 2 ends for good: the stored dialog info is cleared and the dialog
                    // closes.
                    if(vipDialogListDto.getTime_type() == 2){
                        VipDialogManager.getInstance().clearVipDialogInfo();
                        dismissAllowingStateLoss();
                    }else if(vipDialogListDto.getTime_type() == 1){
                        // Type 1 repeats. getTime is in hours, so a value of 1.5 starts a new
                        // 5400-second countdown and saves now + 5400 as the new end time. A time
                        // of zero or less ends the offer the same way as type 2.
                        double time = vipDialogListDto.getTime();
                        if(time > 0){
                            long currentTime = System.currentTimeMillis() / 1000;
                            long endTime = (currentTime + (long) (vipDialogListDto.getTime() * 3600));
                            VipDialogManager.getInstance().updateEndTime(endTime);
                            startTimer((long) (vipDialogListDto.getTime() * 3600));
                        }else{
                            VipDialogManager.getInstance().clearVipDialogInfo();
                            dismissAllowingStateLoss();
                        }
                    }

                }).subscribe();
    }
    /**
     * Does nothing when no countdown is running or it has already been disposed.
     */
    private void stopTimer(){
        if(countdownDiscount != null && !countdownDiscount.isDisposed()){
            countdownDiscount.dispose();
            countdownDiscount = null;
        }

    }

    @Override
    public void dismiss() {
        // Both dismiss paths stop the countdown and post the close event, so listeners hear of the
        // close whether it came from the close button, a purchase or the timer.
        super.dismiss();
        stopTimer();
        BusManager.getBus().post(new VipPromotionDialogCloseEvent());
    }

    @Override
    public void dismissAllowingStateLoss() {
        // The countdown may end after the state is saved; it closes the same way as dismiss().
        super.dismissAllowingStateLoss();
        stopTimer();
        BusManager.getBus().post(new VipPromotionDialogCloseEvent());
    }

    @Override
    public void initView() {
        pageType = 3;
        // initData must come before initRy, which reads the DTO to set up the description and the
        // timer.
        initData();
        initRy();
        initListener();
        EventUtils.reportPresentVIPPopupEvent();
    }

    @Override
    public void onRechargeSuccessDialogDismiss(GooglePayVerifyDto googlePayVerifyDto) {
        // Once the purchase success dialog closes, this dialog closes too.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Stopping here keeps ticks from writing into views that have been destroyed.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog is centred, fills the screen, and cannot be closed by back or by touching
        // outside, so only the close button, a purchase or the timer dismisses it.
        ImmersionBar.with(this).init();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }




    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing loads without an activity, a billing helper or a product list in the DTO, and
        // the loading bar then never appears.
        if (getActivity() == null) {
            return;
        }
        if (mBillingConsume == null) {
            return;
        }
        if (vipDialogListDto == null) {
            return;
        }
        if (vipDialogListDto.getProduct() == null) {
            return;
        }


        long delay = 300;
        mViewBinding.pbVipLoading.setVisibility(View.VISIBLE);

        // The raw products show at once, with the loading bar on, until the query results replace
        // them.
        promotionAdapter.setList(vipDialogListDto.getProduct());

        // Query the store prices after a short delay, then show them on the UI thread
        mViewBinding.ryVipList.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBillingConsume.queryAll(vipDialogListDto.getProduct(), rechargeDtos -> {
                    // The callback may arrive after the activity is gone, so that is checked
                    // first. The UI update is then posted to the main thread because the
                    // callback's thread is not assumed to be the main one.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(() -> {
                        mViewBinding.pbVipLoading.setVisibility(View.GONE);
                        promotionAdapter.setList(rechargeDtos);
                    });
                });

            }
        }, delay);

    }


}
