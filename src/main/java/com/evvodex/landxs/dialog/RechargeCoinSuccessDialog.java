/*
 * Confirms a coin recharge by formatting the credited amount into the R.string.add text. It stays
 * up until OK is tapped, because touch-outside and back are both disabled. A dismiss listener can
 * be registered, and it is told after the base class has handled the dismissal.
 */
package com.evvodex.landxs.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogRechargeCoinSuccessBinding;

public class RechargeCoinSuccessDialog extends BaseDialog<DialogRechargeCoinSuccessBinding> {

    /**
     * Public, so callers can also set it directly instead of through setOnDismissListener; null
     * means no one is notified.
     */
    public DialogInterface.OnDismissListener onDismissListener;

    public static RechargeCoinSuccessDialog newInstance(String coin) {
        RechargeCoinSuccessDialog fragment = new RechargeCoinSuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putString("coin", coin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initCancelable(boolean touchCance, boolean backCance) {
        // Passes false for both flags whatever was requested, leaving the OK button as the only
        // way to close.
        super.initCancelable(false, false);
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            String coin = bundle.getString("coin");
            // A null or empty coin string leaves the layout's default text in place.
            if (!TextUtils.isEmpty(coin)) {
                mViewBinding.tvCoinGet.setText(String.format(getString(R.string.add), coin));
            }
        }

        mViewBinding.tvOk.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public DialogRechargeCoinSuccessBinding initViewBinding() {
        return DialogRechargeCoinSuccessBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base onDismiss runs first, then the optional listener receives the same
        // DialogInterface.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
