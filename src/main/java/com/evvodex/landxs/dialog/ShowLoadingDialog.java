/*
 * A loading dialog with no behaviour of its own: it inflates its layout, has nothing to set up in
 * initView, and cannot be closed by outside taps or back, so the caller must dismiss it.
 */
package com.evvodex.landxs.dialog;

import com.evvodex.landxs.databinding.DialogShowLoadingBinding;

public class ShowLoadingDialog extends BaseDialog<DialogShowLoadingBinding> {

    public static ShowLoadingDialog newInstance() {
        return new ShowLoadingDialog();
    }

    @Override
    public void initCancelable(boolean outsideCancelable, boolean backCancelable) {
        super.initCancelable(false, false);
    }

    @Override
    public DialogShowLoadingBinding initViewBinding() {
        return DialogShowLoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }
}
