/*
 * Forwards a dialog's dismiss event to one of four static handlers on BaseSupportRechargeDialog.
 * Each handler receives the stored dialog, the payment-verification data and the dismissed
 * DialogInterface. Unlike the other routers, the caller passes the type code directly instead of a
 * constructor fixing it.
 */
package app.countdown;

import android.content.DialogInterface;

import com.evvodex.landxs.dialog.BaseSupportRechargeDialog;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;

public final class DismissRouter implements DialogInterface.OnDismissListener {
    public final int type;

    public final BaseSupportRechargeDialog dialog;
    public final GooglePayVerifyDto payVerify;

    /**
     * type is not range-checked: 0, 1 and 2 pick the first three handlers, and any other value,
     * including a negative one, reaches the fourth.
     */
    public DismissRouter(BaseSupportRechargeDialog dialog, GooglePayVerifyDto payVerify, int type) {
        this.type = type;
        this.dialog = dialog;
        this.payVerify = payVerify;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                BaseSupportRechargeDialog.onFirstNotifyDismiss(this.dialog, this.payVerify, dialogInterface);
                return;
            case 1:
                BaseSupportRechargeDialog.onSecondNotifyDismiss(this.dialog, this.payVerify, dialogInterface);
                return;
            case 2:
                BaseSupportRechargeDialog.onThirdNotifyDismiss(this.dialog, this.payVerify, dialogInterface);
                return;
            default:
                BaseSupportRechargeDialog.onFourthNotifyDismiss(this.dialog, this.payVerify, dialogInterface);
                return;
        }
    }
}
