/*
 * Provides an RxJava Action that closes one of two owners. Type 0 dismisses a
 * RechargeRetainDialog, allowing state loss, and any other type finishes a TeenFoldCoinsActivity.
 * The constructor chosen fixes both fields, so the cast in run matches the target.
 */
package app.countdown;

import com.evvodex.landxs.dialog.RechargeRetainDialog;
import com.evvodex.landxs.module.recharge.activity.TeenFoldCoinsActivity;

import io.reactivex.functions.Action;

public final class CloseRouter implements Action {
    public final int type;

    public final Object target;

    public CloseRouter(RechargeRetainDialog dialog) {
        this.type = 0;
        this.target = dialog;
    }

    public CloseRouter(TeenFoldCoinsActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((RechargeRetainDialog)this.target).dismissAllowingStateLoss();
                return;
            default:
                ((TeenFoldCoinsActivity)this.target).finish();
                return;
        }
    }
}
