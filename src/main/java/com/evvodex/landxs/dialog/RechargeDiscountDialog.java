/*
 * Shows a recharge discount banner pinned to the top of the screen, with an hours, minutes and
 * seconds countdown to the offer's end time, and closes itself when the countdown ends. initView
 * reads the discount info from the arguments and starts a one-second RxJava interval observed on
 * the main thread. stopTimer disposes that interval and is called from dismiss and from
 * onDestroyView, so no tick arrives after the view is gone. Tapping the banner only dismisses,
 * while the close icon also posts a RechargeDiscountCloseEvent on the bus.
 */
package com.evvodex.landxs.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.databinding.DialogRechargeDiscountBinding;
import com.evvodex.landxs.module.main.event.RechargeDiscountCloseEvent;
import com.evvodex.landxs.module.recharge.dto.RechargeDiscountDto;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RechargeDiscountDialog extends BaseDialog<DialogRechargeDiscountBinding> {

    private boolean isFromReadPage = false;
    /**
     * Handle of the running countdown; null when none has started or after stopTimer disposed it.
     */
    private Disposable countdownDiscount;
    private RechargeDiscountDto discountInfo;
    private String bookId;
    private String sectionId;

    public static RechargeDiscountDialog newInstance(RechargeDiscountDto discountInfo, String bookId, String sectionId, boolean isFromReadPage) {
        RechargeDiscountDialog dialog = new RechargeDiscountDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("discountInfo", discountInfo);
        bundle.putString("bookId", bookId);
        bundle.putString("sectionId", sectionId);
        bundle.putBoolean("isFromReadPage", isFromReadPage);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public DialogRechargeDiscountBinding initViewBinding() {
        return DialogRechargeDiscountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            discountInfo = (RechargeDiscountDto) bundle.getSerializable("discountInfo");
            isFromReadPage = bundle.getBoolean("isFromReadPage");
            bookId = bundle.getString("bookId");
            sectionId = bundle.getString("sectionId");
            if (null != discountInfo) {
                GlideUtils.loadImg(discountInfo.getBanner_pic(), mViewBinding.ivRechargeDiscountBg);
                // The end time is compared with the current time in whole seconds, so getEnd_time
                // is treated as epoch seconds. A result of 0 or less hides the countdown views,
                // and no timer starts.
                long time = discountInfo.getEnd_time() - System.currentTimeMillis() / 1000;
                if (time > 0) {
                    startTimer(time);
                } else {
                    mViewBinding.tvRechargeDiscountTimeTitle.setVisibility(View.GONE);
                    mViewBinding.llTime.setVisibility(View.GONE);
                }
            }
        }
        mViewBinding.ivRechargeDiscountBg.setOnClickListener(v -> dismiss());

        mViewBinding.ivRechargeDiscountClose.setOnClickListener(v -> {
            dismiss();
            BusManager.getBus().post(new RechargeDiscountCloseEvent());
        });
    }

    private void startTimer(long time) {
        // Any earlier countdown is disposed first, so two timers never update the same views.
        stopTimer();
        // intervalRange(0, time, 0, 1, SECONDS) emits 0 at once, then one value per second up to
        // time-1, so the display runs from time down to 1. After the last value,
        // dismissAllowingStateLoss closes the dialog, and ticks the consumer can't keep up with
        // are dropped.
        countdownDiscount = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> updateCountdown(time, aLong))
                .doOnComplete(this::dismissAllowingStateLoss)
                .subscribe();
    }

    @SuppressLint("DefaultLocale")
    private void updateCountdown(long totalTime, Long currentTime) {
        // Example: totalTime 3725 at tick 0 leaves 3725 s, which is 62 minutes; hours are 62/60%24
        // = 1, minutes 62%60 = 2 and seconds 5, shown as 01:02:05. Hours wrap at 24, so whole days
        // never appear, and the tick is narrowed to int before subtracting.
        long remainingTimeInSeconds = totalTime - currentTime.intValue();
        long remainingMinutes = remainingTimeInSeconds / 60;
        long remainingHours = remainingMinutes / 60 % 24;
        // Minutes within the hour, 0 to 59, which tvMinute displays.
        long remainingDays = remainingMinutes % 60;
        long remainingSeconds = remainingTimeInSeconds % 60;
        // Each part is zero-padded to two digits.
        String hour = remainingHours < 10 ? "0" + remainingHours : String.valueOf(remainingHours);
        mViewBinding.tvHour.setText(hour);
        String mins = remainingDays < 10 ? "0" + remainingDays : String.valueOf(remainingDays);
        mViewBinding.tvMinute.setText(mins);
        String second = remainingSeconds < 10 ? "0" + remainingSeconds : String.valueOf(remainingSeconds);
        mViewBinding.tvSecond.setText(second);
    }

    private void stopTimer() {
        if (null != countdownDiscount && !countdownDiscount.isDisposed()) {
            countdownDiscount.dispose();
            countdownDiscount = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart, once the dialog window exists: top gravity, full
        // width and content height.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // Back and outside touches can't close it; only the banner, the close icon or the end
            // of the countdown do.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void dismiss() {
        // The timer is stopped before the base dismiss, so no later tick touches the views.
        stopTimer();
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        stopTimer();
        super.onDestroyView();
    }

}
