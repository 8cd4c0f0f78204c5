/*
 * Shows a bottom confirmation sheet with a title and tip text passed through newInstance, and
 * reports the user's choice to an optional listener. The close icon only dismisses. Cancel and
 * confirm dismiss and then notify the listener. initView hides the navigation bar through
 * ImmersionBar, and onDestroy releases it.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.evvodex.landxs.databinding.DialogDeleteBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class BottomDeleteDialog extends BaseDialog<DialogDeleteBinding> {

    public static BottomDeleteDialog newInstance(String title, String tips) {
        BottomDeleteDialog dd = new BottomDeleteDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mTitle", title);
        bundle.putString("mTips", tips);
        dd.setArguments(bundle);

        return dd;
    }

    /**
     * The incoming value is ignored; the sheet always uses bottom gravity.
     */
    @Override
    public void initGravity(int value) {
        super.initGravity(Gravity.BOTTOM);
    }

    private void handleCloseClick(View view) {
        dismiss();
    }

    private void handleCancelClick(View view) {
        dismiss();
        if (null != mOnClickListener) {
            mOnClickListener.onCancel();
        }
    }

    /**
     * Dismissal is requested before onConfirm runs; without a listener the tap only closes the
     * sheet.
     */
    private void handleConfirmClick(View view) {
        dismiss();
        if (null != mOnClickListener) {
            mOnClickListener.onConfirm();
        }
    }

    public interface OnClickListener {

        void onCancel();

        void onConfirm();
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public DialogDeleteBinding initViewBinding() {
        return DialogDeleteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();

        // Without arguments the layout's own texts stay; an absent key gives null, which a
        // TextView shows as empty.
        Bundle bundle = getArguments();
        if (null != bundle) {
            String title = bundle.getString("mTitle");
            String tips = bundle.getString("mTips");
            mViewBinding.tvDeleteTitle.setText(title);
            mViewBinding.tvDeleteTips.setText(tips);
        }

        mViewBinding.ivClose.setOnClickListener(this::handleCloseClick);
        mViewBinding.tvDeleteCancel.setOnClickListener(this::handleCancelClick);
        mViewBinding.tvDeleteTrue.setOnClickListener(this::handleConfirmClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up in initView.
        ImmersionBar.destroy(this);
    }
}
