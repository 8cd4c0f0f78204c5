/*
 * Routes a single View click to a static handler on one of nine dialog, activity or reader-view
 * classes, so one listener class serves many owners. Each constructor stores its owner in target
 * and fixes a type code from 0 to 8 that matches the parameter's class. onClick switches on that
 * code, casts target back to that class, and passes it with the clicked view to the matching
 * handler. Both fields are final and set together, so objects built through these constructors
 * always get a cast that fits.
 */
package app.countdown;

import android.view.View;

import com.evvodex.landxs.dialog.BottomDeleteDialog;
import com.evvodex.landxs.dialog.CenterTipsDialog;
import com.evvodex.landxs.dialog.RechargeUnLockSuccessDialog;
import com.evvodex.landxs.dialog.TaskCommunityDialog;
import com.evvodex.landxs.module.invite.activity.InviteActivity;
import com.evvodex.landxs.module.main.activity.SettingActivity;
import com.evvodex.landxs.module.reader.help.ReaderBackView;
import com.evvodex.landxs.module.reader.help.ReaderMenuView;
import com.evvodex.landxs.module.reader.help.ReaderModeView;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the handler branch in onClick; each constructor writes one fixed value from 0
     * through 8.
     */
    public final int type;

    /**
     * Owner given to the constructor, held as Object and cast in onClick to the class its type
     * code names.
     */
    public final Object target;

    public ClickRouter(BottomDeleteDialog dialog) {
        this.type = 0;
        this.target = dialog;
    }

    public ClickRouter(CenterTipsDialog dialog) {
        this.type = 1;
        this.target = dialog;
    }

    public ClickRouter(RechargeUnLockSuccessDialog dialog) {
        this.type = 2;
        this.target = dialog;
    }

    public ClickRouter(TaskCommunityDialog dialog) {
        this.type = 3;
        this.target = dialog;
    }

    public ClickRouter(InviteActivity dialog) {
        this.type = 4;
        this.target = dialog;
    }

    public ClickRouter(SettingActivity dialog) {
        this.type = 5;
        this.target = dialog;
    }

    public ClickRouter(ReaderBackView dialog) {
        this.type = 6;
        this.target = dialog;
    }

    public ClickRouter(ReaderMenuView readerMenuView) {
        this.type = 7;
        this.target = readerMenuView;
    }

    public ClickRouter(ReaderModeView dialog) {
        this.type = 8;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomDeleteDialog.onCustomButtonClick((BottomDeleteDialog)this.target, view);
                return;
            case 1:
                CenterTipsDialog.onSimpleButtonClick((CenterTipsDialog)this.target, view);
                return;
            case 2:
                RechargeUnLockSuccessDialog.onConfirmClick((RechargeUnLockSuccessDialog)this.target, view);
                return;
            case 3:
                TaskCommunityDialog.onCommunityClick((TaskCommunityDialog)this.target, view);
                return;
            case 4:
                InviteActivity.onInflatedViewClick((InviteActivity)this.target, view);
                return;
            case 5:
                SettingActivity.onInflatedViewClick((SettingActivity)this.target, view);
                return;
            case 6:
                ReaderBackView.onBackClick((ReaderBackView)this.target, view);
                return;
            case 7:
                ReaderMenuView.onMenuItemClick((ReaderMenuView)this.target, view);
                return;
            // Type 8 lands in default, so any value outside 0 to 7 is handled as a ReaderModeView;
            // only the ReaderModeView constructor sets 8.
            default:
                ReaderModeView.onModeClick((ReaderModeView)this.target, view);
                return;
        }
    }
}
