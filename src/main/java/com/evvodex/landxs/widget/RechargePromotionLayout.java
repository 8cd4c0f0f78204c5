/*
 * Inflates a promotion banner, fills it from a RechargeMarket and runs an optional per-second
 * countdown that either repeats or ends by calling the listener. updatePromotionInfo is the entry
 * point: it stops any running countdown, sets the title, icon, picture and price texts by market
 * and time type, and starts the timer through startTimer. startTimer, stopTimer,
 * onCountdownFinished and the attach callbacks share the timer state. The Disposable is dropped on
 * detach, but countdownEnd and countdownRestart survive, so onAttachedToWindow can resume from the
 * wall clock. The buy button and picture click handlers read the market kept in rechargeMarket.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.utils.IntentUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RechargePromotionLayout extends FrameLayout {
    private TextView tvtitle;
    private ConstraintLayout clTime;
    private TextView tvTimeHour, tvTimeMinute, tvTimeSecond;
    private View vBarBg;
    private ImageView promotionPic, promotionIcon;
    private TextView tvPromotionTitle, tvPromotionDesc, tvDiscount, tvBuy;

    /**
     * Subscription of the running countdown; stopTimer disposes and clears it, and
     * onAttachedToWindow treats null as no live timer.
     */
    private Disposable countdownDiscount;
    /**
     * When the running countdown ends, in seconds, and whether it repeats then; 0 when none runs.
     */
    private long countdownEnd;
    private boolean countdownRestart;

    /**
     * Market last passed to updatePromotionInfo; both click handlers do nothing while it is null,
     * and onCountdownFinished reads its getTime() to restart.
     */
    private RechargeMarket rechargeMarket;
    private OnPromotionClickListener onPromotionClickListener;

    /**
     * Callbacks to the host: onPromotionClick when the buy button is tapped with a market set,
     * onPromotionDismiss when a countdown ends without restarting.
     */
    public interface OnPromotionClickListener {
        void onPromotionClick(RechargeMarket rechargeMarket);
        void onPromotionDismiss();
    }

    public RechargePromotionLayout(@NonNull Context context) {
        this(context, null);
    }

    public RechargePromotionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; inflating with this as root attaches layout_recharge_promotion
     * directly, so findViewById on the returned view finds its children.
     */
    public RechargePromotionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_recharge_promotion, this);
        tvtitle = view.findViewById(R.id.tv_bar_title);
        clTime = view.findViewById(R.id.cl_bar_time);
        tvTimeHour = view.findViewById(R.id.tv_time_hour);
        tvTimeMinute = view.findViewById(R.id.tv_time_minute);
        tvTimeSecond = view.findViewById(R.id.tv_time_second);
        vBarBg = view.findViewById(R.id.v_bar_bg);
        promotionPic = view.findViewById(R.id.iv_promotion_pic);
        promotionIcon = view.findViewById(R.id.iv_type_icon);
        tvPromotionTitle = view.findViewById(R.id.tv_promotion_title);
        tvPromotionDesc = view.findViewById(R.id.tv_promotion_desc);
        tvDiscount = view.findViewById(R.id.tv_discount);
        tvBuy = view.findViewById(R.id.tv_buy);

        tvBuy.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Both a market and a listener are needed; without either the tap is ignored.
                if(rechargeMarket == null || onPromotionClickListener == null){
                    return;
                }
                onPromotionClickListener.onPromotionClick(rechargeMarket);
            }
        });

        promotionPic.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Taps do nothing unless the market has a non-empty H5 URL, which is handed to
                // IntentUtils.intoWeb.
                if(rechargeMarket == null || TextUtils.isEmpty(rechargeMarket.getMarket_h5_url())){
                    return;
                }
                IntentUtils.intoWeb(getContext(), rechargeMarket.getMarket_h5_url());
            }
        });
    }

    public void setOnPromotionClickListener(OnPromotionClickListener onPromotionClickListener) {
        this.onPromotionClickListener = onPromotionClickListener;
    }

    public void updatePromotionInfo(RechargeMarket rechargeMarket) {
        this.rechargeMarket = rechargeMarket;
        // Stopping the timer and zeroing countdownEnd keeps a countdown from the previous market
        // from resuming on the next attach; a null market then leaves the banner as it is, with no
        // timer.
        stopTimer();
        countdownEnd = 0;
        if(rechargeMarket == null){
            return;
        }

        //活动标语
        if(!TextUtils.isEmpty(rechargeMarket.getTip())){
            tvtitle.setText(rechargeMarket.getTip());
        }
        //活动时间(0不限时)
        if(rechargeMarket.getTime_type() == 1 || rechargeMarket.getTime_type() == 2){
            // end_time is compared in seconds since the epoch, e.g. an end 1000 seconds after now
            // gives remaining 1000, shown as 00:16:40. An end already past starts no timer and
            // leaves clTime's visibility unchanged.
            long remaining = rechargeMarket.getEnd_time() - System.currentTimeMillis() / 1000;
            if (remaining > 0) {
                clTime.setVisibility(VISIBLE);
                // Type 1 restarts when the countdown ends; type 2 runs once and then lets the host
                // dismiss the banner.
                startTimer(remaining, rechargeMarket.getTime_type() == 1);
            }
        }
        //活动标语为空 且活动时间0不限时，则不显示活动广告条背景图
        if(TextUtils.isEmpty(rechargeMarket.getTip()) && rechargeMarket.getTime_type() == 0){
            vBarBg.setVisibility(INVISIBLE);
        }

        //营销方案类型 1常规充值赠金 2VIP特权 4单独设置营销图 5付费解锁
        switch (rechargeMarket.getMarket_type()){
            case 1:
                promotionIcon.setImageResource(R.mipmap.ic_recharge_market_coin);
                break;
            case 2:
                promotionIcon.setImageResource(R.mipmap.ic_recharge_market_vip);
                break;
            case 4:
                // Type 4 shows only the marketing picture: the buy button is hidden and the
                // picture is loaded through GlideUtils.
                tvBuy.setVisibility(GONE);
                GlideUtils.loadImg(rechargeMarket.getMarket_pic(), promotionPic);
                break;
            case 5:
                // Auto-sizing needs API 26; there the title shrinks from 18sp down to 14sp in 1sp
                // steps to fit, while below it the title stays at a fixed 14sp.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tvPromotionTitle.setAutoSizeTextTypeUniformWithConfiguration(
                            14, 18, 1, TypedValue.COMPLEX_UNIT_SP);
                } else {
                    tvPromotionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                promotionIcon.setImageResource(R.mipmap.ic_recharge_market_lock);
                break;
        }

        // Only types 1, 2 and 5 fill texts from the product; other types set nothing here even
        // when a product is present.
        if(this.rechargeMarket.getProduct() != null){
            RechargeDto rechargeDto = this.rechargeMarket.getProduct();

            if(rechargeMarket.getMarket_type() == 1){
                tvPromotionTitle.setText(String.format(getContext().getResources().getString(R.string.coin_num), String.valueOf(rechargeDto.getCoin())));
                // Bonus coins count only when discount_type is 1; otherwise 0 is used and the
                // description is hidden.
                int giveCoin = rechargeDto.getDiscount_type() == 1 ? rechargeDto.getGive_coin() : 0;
                tvPromotionDesc.setText(String.format(getContext().getResources().getString(R.string.give_coin_num_add), String.valueOf(giveCoin)));
                tvPromotionDesc.setVisibility(giveCoin > 0 ? VISIBLE : GONE);

                tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // An empty original price parses as 0; a non-numeric one makes Float.parseFloat
                // throw NumberFormatException.
                float ol = TextUtils.isEmpty(rechargeDto.getOriginal_price()) ? Float.parseFloat("0") : Float.parseFloat(rechargeDto.getOriginal_price());
                // The struck-through price divides original_price by one minus discount, e.g. 7.99
                // with discount 0.2 gives 9.9875, printed as 9.99; a discount of 0 yields 0, which
                // hides the view.
                float dis = rechargeDto.getDiscount() == 0 ? 0 : (ol / (1 - rechargeDto.getDiscount()));
                //原价
                tvDiscount.setText(!TextUtils.isEmpty(rechargeDto.getOriginal_price()) ? rechargeDto.getSymbol() + String.format("%.2f", dis) : "");
                // Hidden when the derived price is 0; the buy label then uses getGooglePrice and
                // falls back to getRecharge_price_usd when that is empty.
                tvDiscount.setVisibility(dis > 0 ? VISIBLE : GONE);
                //售价
                tvBuy.setText(TextUtils.isEmpty(rechargeDto.getGooglePrice()) ? rechargeDto.getRecharge_price_usd() : rechargeDto.getGooglePrice());
            }else if(rechargeMarket.getMarket_type() == 2){
                // Type 2 takes its title from the product and its description from a fixed string;
                // its pricing follows the same steps as type 1.
                tvPromotionTitle.setText(rechargeDto.getTitle());
                tvPromotionDesc.setText(getContext().getString(R.string.page_recharge_vip_desc));

                tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                float ol = TextUtils.isEmpty(rechargeDto.getOriginal_price()) ? Float.parseFloat("0") : Float.parseFloat(rechargeDto.getOriginal_price());
                float dis = rechargeDto.getDiscount() == 0 ? 0 : (ol / (1 - rechargeDto.getDiscount()));
                //原价
                tvDiscount.setText(!TextUtils.isEmpty(rechargeDto.getOriginal_price()) ? rechargeDto.getSymbol() + String.format("%.2f", dis) : "");
                tvDiscount.setVisibility(dis > 0 ? VISIBLE : GONE);
                //售价
                tvBuy.setText(TextUtils.isEmpty(rechargeDto.getGooglePrice()) ? rechargeDto.getRecharge_price_usd() : rechargeDto.getGooglePrice());
            }else if(rechargeMarket.getMarket_type() == 5){
                // Type 5 uses fixed title and description strings and the same price steps as type
                // 1.
                tvPromotionTitle.setText(getContext().getString(R.string.page_recharge_lock_title));
                tvPromotionDesc.setText(getContext().getString(R.string.page_recharge_lock_desc));

                tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                float ol = TextUtils.isEmpty(rechargeDto.getOriginal_price()) ? Float.parseFloat("0") : Float.parseFloat(rechargeDto.getOriginal_price());
                float dis = rechargeDto.getDiscount() == 0 ? 0 : (ol / (1 - rechargeDto.getDiscount()));
                //原价
                tvDiscount.setText(!TextUtils.isEmpty(rechargeDto.getOriginal_price()) ? rechargeDto.getSymbol() + String.format("%.2f", dis) : "");
                tvDiscount.setVisibility(dis > 0 ? VISIBLE : GONE);
                //售价
                tvBuy.setText(TextUtils.isEmpty(rechargeDto.getGooglePrice()) ? rechargeDto.getRecharge_price_usd() : rechargeDto.getGooglePrice());
            }
        }
    }

    /**
     * Shows remaining minus the tick count as two-digit hours, minutes and seconds. Hours wrap at
     * 24, so 90000 seconds (25 h) shows 01:00:00. The tick is truncated through intValue before
     * subtracting.
     */
    private void updateCountdownText(long remaining, Long aLong) throws Exception {
        long time = remaining - aLong.intValue();
        long minutes = time / 60;
        long hour = (minutes / 60) % 24;
        long minute = minutes % 60;
        long second = time % 60;

        String leftHourString = hour < 10 ? "0" + hour : String.valueOf(hour);
        tvTimeHour.setText(leftHourString);

        String leftMinuteString = minute < 10 ? "0" + minute : String.valueOf(minute);
        tvTimeMinute.setText(leftMinuteString);

        String leftSecondString = second < 10 ? "0" + second : String.valueOf(second);
        tvTimeSecond.setText(leftSecondString);
    }

    /**
     * Records the wall-clock end and the repeat flag before subscribing, so a later attach can
     * resume. intervalRange emits remaining ticks, 0 up to remaining - 1: the first at once, then
     * one per second. Updates run on the main thread, ticks that arrive late are dropped, and
     * completion calls onCountdownFinished.
     */
    private void startTimer(long remaining, boolean isRestart) {
        stopTimer();
        countdownEnd = System.currentTimeMillis() / 1000 + remaining;
        countdownRestart = isRestart;
        countdownDiscount = Flowable.intervalRange(0, remaining, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> updateCountdownText(remaining, aLong))
                .doOnComplete(() -> {
                    onCountdownFinished(isRestart);
                }).subscribe();
    }

    /**
     * A repeating countdown restarts for getTime() times 3600 seconds, e.g. 2 gives 7200 s
     * (02:00:00). A countdown that does not repeat, has no market, or has a time of 0 or less
     * tells the host to dismiss.
     */
    private void onCountdownFinished(boolean isRestart) throws Exception {
        if(isRestart && rechargeMarket != null && rechargeMarket.getTime() > 0){
            startTimer((long) (rechargeMarket.getTime() * 3600), true);
            return;
        }
        if(onPromotionClickListener != null){
            onPromotionClickListener.onPromotionDismiss();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The countdown stopped at detach goes on; one that ended meanwhile finishes now.
        if (countdownDiscount == null && countdownEnd > 0) {
            // Remaining is rebuilt from countdownEnd, e.g. detached with 300 s left and reattached
            // 120 s later, the countdown resumes at 180 s.
            long remaining = countdownEnd - System.currentTimeMillis() / 1000;
            if (remaining > 0) {
                startTimer(remaining, countdownRestart);
            } else {
                try {
                    // onCountdownFinished declares Exception because it also serves the Rx
                    // callback, so it is caught here.
                    onCountdownFinished(countdownRestart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing before super stops ticks from touching the views after detach; countdownEnd is
        // kept for onAttachedToWindow.
        stopTimer();
        super.onDetachedFromWindow();
    }

    private void stopTimer() {
        if (countdownDiscount != null && !countdownDiscount.isDisposed()) {
            countdownDiscount.dispose();
            countdownDiscount = null;
        }
    }
}
