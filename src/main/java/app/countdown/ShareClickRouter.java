/*
 * Routes a View click to a static handler on one of seven owners: dialogs, an activity, a fragment
 * or the reader menu view. Each constructor stores the owner in target and fixes a type code from
 * 0 to 6 that matches the parameter's class. onClick casts target back by that code and passes it
 * with the clicked view. For CenterTipsDialog, InviteActivity and ReaderMenuView this router calls
 * handlers that differ from the ones ClickRouter calls for the same classes.
 */
package app.countdown;

import android.view.View;

import com.evvodex.landxs.dialog.BottomShareDialog;
import com.evvodex.landxs.dialog.CenterTipsDialog;
import com.evvodex.landxs.dialog.ScoreDialog;
import com.evvodex.landxs.dialog.VideoChapterFullModelDialog;
import com.evvodex.landxs.module.invite.activity.InviteActivity;
import com.evvodex.landxs.module.main.fragment.BookMallFragment;
import com.evvodex.landxs.module.reader.help.ReaderMenuView;

public final class ShareClickRouter implements View.OnClickListener {
    /**
     * Branch selector written only by the constructors, each with one fixed value from 0 through
     * 6.
     */
    public final int type;

    /**
     * Owner held as Object and cast in onClick to the class that type names.
     */
    public final Object target;

    public ShareClickRouter(BottomShareDialog dialog) {
        this.type = 0;
        this.target = dialog;
    }

    public ShareClickRouter(CenterTipsDialog dialog) {
        this.type = 1;
        this.target = dialog;
    }

    public ShareClickRouter(ScoreDialog dialog) {
        this.type = 2;
        this.target = dialog;
    }

    public ShareClickRouter(VideoChapterFullModelDialog dialog) {
        this.type = 3;
        this.target = dialog;
    }

    public ShareClickRouter(InviteActivity activity) {
        this.type = 4;
        this.target = activity;
    }

    public ShareClickRouter(BookMallFragment fragment) {
        this.type = 5;
        this.target = fragment;
    }

    public ShareClickRouter(ReaderMenuView readerMenuView) {
        this.type = 6;
        this.target = readerMenuView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomShareDialog.onShareClick((BottomShareDialog)this.target, view);
                return;
            case 1:
                CenterTipsDialog.onDoubleButtonClick((CenterTipsDialog)this.target, view);
                return;
            case 2:
                ScoreDialog.onScoreClick((ScoreDialog)this.target, view);
                return;
            case 3:
                VideoChapterFullModelDialog.onFullModelClick((VideoChapterFullModelDialog)this.target, view);
                return;
            case 4:
                InviteActivity.onInflatedViewSecondClick((InviteActivity)this.target, view);
                return;
            case 5:
                BookMallFragment.onMallViewClick((BookMallFragment)this.target, view);
                return;
            // Type 6 falls to default, so any value outside 0 to 5 is treated as a ReaderMenuView.
            default:
                ReaderMenuView.onMenuOptionClick((ReaderMenuView)this.target, view);
                return;
        }
    }
}
