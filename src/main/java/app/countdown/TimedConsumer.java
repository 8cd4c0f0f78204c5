/*
 * Adapts RxJava emissions, used as countdown ticks, to the static tick handler of one of six
 * dialogs, an activity or a layout. Each constructor records the owner, a timestamp and a type
 * code from 0 to 5. accept casts the emitted value to Long and passes it, with the owner and the
 * stored timestamp, to the handler for that type. The timestamp is fixed when the object is built
 * and reused on every tick, while the Long changes with each emission.
 */
package app.countdown;

import com.evvodex.landxs.dialog.AudioPlaySettingDialog;
import com.evvodex.landxs.dialog.RechargeDiscountDialog;
import com.evvodex.landxs.dialog.RechargeRetainDialog;
import com.evvodex.landxs.dialog.VipPromotionDialog;
import com.evvodex.landxs.module.recharge.activity.TeenFoldCoinsActivity;
import com.evvodex.landxs.widget.RechargePromotionLayout;

import io.reactivex.functions.Consumer;

public final class TimedConsumer implements Consumer {
    public final int type;
    /**
     * Set once by the caller and passed unchanged to every handler call alongside each emitted
     * value.
     */
    public final long timestamp;

    public final Object target;

    public TimedConsumer(AudioPlaySettingDialog dialog, long timestamp) {
        this.type = 0;
        this.target = dialog;
        this.timestamp = timestamp;
    }

    public TimedConsumer(RechargeDiscountDialog dialog, long timestamp) {
        this.type = 1;
        this.target = dialog;
        this.timestamp = timestamp;
    }

    public TimedConsumer(RechargeRetainDialog dialog, long timestamp) {
        this.type = 2;
        this.target = dialog;
        this.timestamp = timestamp;
    }

    public TimedConsumer(VipPromotionDialog dialog, long timestamp) {
        this.type = 3;
        this.target = dialog;
        this.timestamp = timestamp;
    }

    public TimedConsumer(TeenFoldCoinsActivity activity, long timestamp) {
        this.type = 4;
        this.target = activity;
        this.timestamp = timestamp;
    }

    public TimedConsumer(RechargePromotionLayout layout, long timestamp) {
        this.type = 5;
        this.target = layout;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0:
                AudioPlaySettingDialog.onQuitReadSleepTick((AudioPlaySettingDialog)this.target, this.timestamp, (Long)value);
                return;
            case 1:
                RechargeDiscountDialog.onCountdownTick((RechargeDiscountDialog)this.target, this.timestamp, (Long)value);
                return;
            case 2:
                RechargeRetainDialog.onCountdownTick((RechargeRetainDialog)this.target, this.timestamp, (Long)value);
                return;
            case 3:
                VipPromotionDialog.onCountdownTick((VipPromotionDialog)this.target, this.timestamp, (Long)value);
                return;
            case 4:
                TeenFoldCoinsActivity.onCountdownTick((TeenFoldCoinsActivity)this.target, this.timestamp, (Long)value);
                return;
            // Type 5 is the default, so any value outside 0 to 4 goes to RechargePromotionLayout.
            default:
                RechargePromotionLayout.onCountdownTick((RechargePromotionLayout)this.target, this.timestamp, (Long)value);
                return;
        }
    }
}
