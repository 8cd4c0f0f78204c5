/*
 * Shows a discount label and, when asked, a countdown to the discount's end. showDiscount records
 * the discount, end time and countdown flag, formats the value and starts a DiscountCountDownTimer
 * built with this view. onAttachedToWindow rebuilds that timer from the stored fields, and
 * onDetachedFromWindow cancels it. The child views are bound in onFinishInflate, so the view must
 * come from XML inflation before showDiscount is called.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvodex.landxs.R;

import viewsupport.DiscountCountDownTimer;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ContentDiscountView extends FrameLayout {
    public TextView discountValueText;
    public LinearLayout timeLayout;
    public TextView dayText;
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;
    public DiscountCountDownTimer countDownTimer;

    public boolean hasCountdown = true;
    public float discountValue;
    public long endTime;

    public ContentDiscountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * endTime is in seconds since the epoch, as it is compared with the current time divided by
     * 1000; a discount of zero or less hides the whole view.
     */
    public final void showDiscount(float discount, long endTime, boolean hasCountdown) {
        this.hasCountdown = hasCountdown;
        discountValue = discount;
        this.endTime = endTime;

        if (discount <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            // Going through Float.toString keeps the short decimal form, so 0.85f prints as 0.85
            // rather than a long binary expansion, and stripping zeros turns 8.0 into 8.
            BigDecimal decimal = new BigDecimal(Float.toString(discount));
            if (decimal.signum() == 0) {
                decimal = new BigDecimal(BigInteger.ZERO, 0);
            } else {
                decimal = decimal.stripTrailingZeros();
            }
            discountValueText.setText(String.format(getContext().getString(R.string.page_home_content_discount_value), decimal.toPlainString()));

            // For example an endTime 90 seconds ahead gives time 90 and a 90000 ms countdown.
            long time = endTime - System.currentTimeMillis() / 1000;
            if (!hasCountdown || time <= 0) {
                timeLayout.setVisibility(GONE);
            } else {
                timeLayout.setVisibility(VISIBLE);
                long countdownFinishTime = time * 1000;

                // Cancelling the old timer first keeps at most one timer running for this view.
                if (this.countDownTimer != null)
                    this.countDownTimer.cancel();
                if (countdownFinishTime > 0) {
                    this.countDownTimer = new DiscountCountDownTimer(this, countdownFinishTime);
                    this.countDownTimer.start();
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Detaching cancels the timer, so reattaching recomputes the remaining time from the
        // stored endTime and starts a new one; the discount text itself is not set again.
        if (discountValue > 0) {
            long time = endTime - System.currentTimeMillis() / 1000;
            if (!hasCountdown || time <= 0) {
                timeLayout.setVisibility(GONE);
            } else {
                timeLayout.setVisibility(VISIBLE);
                long countdownFinishTime = time * 1000;

                if (this.countDownTimer != null)
                    this.countDownTimer.cancel();
                if (countdownFinishTime > 0) {
                    this.countDownTimer = new DiscountCountDownTimer(this, countdownFinishTime);
                    this.countDownTimer.start();
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field keeps the cancelled timer, which is cancelled again harmlessly before any
        // restart.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_content_discount_tip, this);
        discountValueText = findViewById(R.id.tv_discount_value);
        timeLayout = findViewById(R.id.ll_time);
        dayText = findViewById(R.id.tv_day);
        hourText = findViewById(R.id.tv_hour);
        minuteText = findViewById(R.id.tv_minute);
        secondText = findViewById(R.id.tv_second);
    }
}
