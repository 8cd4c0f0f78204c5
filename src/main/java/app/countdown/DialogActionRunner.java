/*
 * Provides an RxJava Action whose run triggers a completion step on one of three owners, picked by
 * a type code fixed in the constructor. Type 0 calls the audio settings dialog's sleep-completion
 * handler, type 1 dismisses the discount dialog, and any other value calls the reader activity's
 * delayed-task handler.
 */
package app.countdown;

import com.evvodex.landxs.dialog.AudioPlaySettingDialog;
import com.evvodex.landxs.dialog.RechargeDiscountDialog;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;

import io.reactivex.functions.Action;

public final class DialogActionRunner implements Action {
    public final int type;

    public final Object target;

    public DialogActionRunner(AudioPlaySettingDialog dialog) {
        this.type = 0;
        this.target = dialog;
    }

    public DialogActionRunner(RechargeDiscountDialog dialog) {
        this.type = 1;
        this.target = dialog;
    }

    public DialogActionRunner(BookReadActivity activity) {
        this.type = 2;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AudioPlaySettingDialog.onQuitReadSleepComplete((AudioPlaySettingDialog)this.target);
                return;
            case 1:
                ((RechargeDiscountDialog)this.target).dismiss();
                return;
            // Default branch; only the BookReadActivity constructor sets type 2, so the cast
            // matches.
            default:
                BookReadActivity.onDelayedTaskComplete((BookReadActivity)this.target);
                return;
        }
    }
}
