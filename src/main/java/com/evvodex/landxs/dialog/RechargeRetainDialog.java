/*
 * Shows a retention offer for one recharge package. The package's coins, bonus and price appear
 * twice, and the second copy adds extra coins worked out from a percentage while a countdown runs.
 * newInstance packs the package, seconds and percentage into the arguments, and initView reads
 * them back, fills the views, wires the buttons and starts the timer. The timer's Disposable is
 * the shared state: startTimer replaces it, and onDismiss and onDestroyView both clear it so that
 * no tick writes to the binding after the views are gone.
 */
package com.evvodex.landxs.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogRechargeRetainBinding;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.utils.EventUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 充值挽留
 */
public class RechargeRetainDialog extends BaseDialog<DialogRechargeRetainBinding> {

    /**
     * Stays null when there are no arguments or no "rechargeDto" entry, which skips both filling
     * the views and the buy callback.
     */
    private RechargeDto mRechargeDto;
    private int mCountdownTime = 60;

    private OnRechargeRetainListener mOnRechargeRetainListener;

    /**
     * The time left is allSeconds minus the tick index, written zero-padded as hours, minutes and
     * seconds. Example: 3725 seconds left gives 01, 02, 05. Hours wrap at 24, so 90000 seconds
     * shows 01 hours.
     */
    private void updateCountdownText(long allSeconds, Long value) {
        long countdown = allSeconds - value.intValue();

        long hours = (countdown / 60 / 60) % 24L;
        long minutes = (countdown / 60) % 60L;
        long seconds = countdown % 60L;

        String mHours;
        if (hours < 10) {
            mHours = "0" + hours;
        } else {
            mHours = String.valueOf(hours);
        }
        mViewBinding.tvHour.setText(mHours);

        String temp;
        if (minutes < 10) {
            temp = "0" + minutes;
        } else {
            temp = String.valueOf(minutes);
        }
        mViewBinding.tvMinute.setText(temp);
        if (seconds < 10) {
            temp = "0" + seconds;
        } else {
            temp = String.valueOf(seconds);
        }
        mViewBinding.tvSecond.setText(temp);
    }

    /**
     * These keys must match the ones initView reads; increaseRatio is a whole percentage such as
     * 10, not a fraction.
     */
    public static RechargeRetainDialog newInstance(RechargeDto dto, int countdownTime, int increaseRatio) {
        RechargeRetainDialog dialog = new RechargeRetainDialog();
        Bundle args = new Bundle();
        args.putSerializable("rechargeDto", dto);
        args.putInt("countdownTime", countdownTime);
        args.putInt("increaseRatio", increaseRatio);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * initView replaces this with the percentage argument divided by 100, and that argument also
     * defaults to 10.
     */
    private float mIncreaseRatio = 0.1f; // 默认10%

    private Disposable countdownDiscount;

    /**
     * intervalRange emits 0 through second-1, the first at once and then one per second, so the
     * display counts from second down to 1. On completion the dialog is dismissed with the
     * state-loss variant, so the dismiss does not fail if state was already saved. A second of 0
     * completes at once and closes the dialog. Ticks that pile up while the main thread is busy
     * are dropped. Any earlier timer is stopped first, so two timers never write the same views.
     */
    private void startTimer(long second) {
        stopTimer();
        countdownDiscount = Flowable.intervalRange(0, second, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(value -> updateCountdownText(second, value))
                .doOnComplete(this::dismissAllowingStateLoss)
                .subscribe();
    }

    /**
     * Nulling the field lets a later startTimer start fresh; calling this twice does nothing more.
     */
    private void stopTimer() {
        if (countdownDiscount != null && !countdownDiscount.isDisposed()) {
            countdownDiscount.dispose();
            countdownDiscount = null;
        }
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mRechargeDto = (RechargeDto) getArguments().getSerializable("rechargeDto");
            mCountdownTime = getArguments().getInt("countdownTime", 60);
            // Example: 15 becomes 0.15.
            mIncreaseRatio = getArguments().getInt("increaseRatio", 10) / 100.0f;

            if (mRechargeDto != null) {
                mViewBinding.tvOldCoin.setText(mRechargeDto.getCoin() + "");
                mViewBinding.tvOldCoinGive.setText(String.format(getString(R.string.coin_num_add_capital), mRechargeDto.getGive_coin() + ""));
                mViewBinding.tvOldCoinGive.setVisibility(mRechargeDto.getGive_coin() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Uses the store price string, and falls back to the plain price when that string
                // is null or empty.
                mViewBinding.tvOldPrice.setText(TextUtils.isEmpty(mRechargeDto.getGooglePrice())
                        ? mRechargeDto.getPrice() : mRechargeDto.getGooglePrice());

                mViewBinding.tvNewCoin.setText(mRechargeDto.getCoin() + "");
                mViewBinding.tvNewCoinGive.setText(String.format(getString(R.string.coin_num_add_capital), mRechargeDto.getGive_coin() + ""));
                mViewBinding.tvNewCoinGive.setVisibility(mRechargeDto.getGive_coin() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Extra coins are rounded up: 333 coins at 10% is 33.3, shown as 34.
                int add = (int) Math.ceil(mRechargeDto.getCoin() * mIncreaseRatio);
                mViewBinding.tvNewCoinExtra.setText(String.format(
                        getString(R.string.page_recharge_retain_coins_extra), add));
                mViewBinding.tvNewPrice.setText(TextUtils.isEmpty(mRechargeDto.getGooglePrice())
                        ? mRechargeDto.getPrice() : mRechargeDto.getGooglePrice());
            }
        }

        mViewBinding.ivBuyNow.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Dismissing before the callback runs onDismiss, so a purchase also stops the
                // timer and reports the close event.
                dismiss();
                if (mRechargeDto != null && mOnRechargeRetainListener != null) {
                    mOnRechargeRetainListener.onRechargeRetain(mRechargeDto);
                }
            }
        });

        mViewBinding.ivClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });

        // Started only after the views are filled, because each tick writes to the binding.
        startTimer(mCountdownTime);
        // 埋点
        EventUtils.reportPresentRetainPupupEvent();
    }

    @Override
    public DialogRechargeRetainBinding initViewBinding() {
        return DialogRechargeRetainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        stopTimer();
        // 关闭挽留弹窗
        EventUtils.reportCloseRetainPupupEvent();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        // No tick may write to the binding once the views are gone.
        stopTimer();
        super.onDestroyView();
    }

    public void setOnRechargeRetainListener(OnRechargeRetainListener listener) {
        this.mOnRechargeRetainListener = listener;
    }

    public interface OnRechargeRetainListener {

        void onRechargeRetain(RechargeDto dto);
    }
}
