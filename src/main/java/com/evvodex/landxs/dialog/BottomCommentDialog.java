/*
 * Shows a bottom comment sheet with a star rating and a text box limited to 300 characters, and
 * passes the rating and text to a registered listener on submit. newInstance can store a "type"
 * argument, and initView reads it to decide whether the stars show; initView also wires the live
 * character counter and both buttons. onStart then pins the window to the bottom at full width,
 * turns off cancelling and asks for the soft keyboard. The keyboard is closed again on close,
 * submit, stop and destroy.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aries.ui.helper.navigation.KeyboardHelper;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogCommentBinding;

public class BottomCommentDialog extends BaseDialog<DialogCommentBinding> {

    public static BottomCommentDialog newInstance() {
        BottomCommentDialog bc = new BottomCommentDialog();
        Bundle bundle = new Bundle();
        bc.setArguments(bundle);

        return bc;
    }


    /**
     * A type of 1 hides the star view and any other value shows it; the no-argument factory stores
     * no "type", so getInt returns 0 and the stars stay visible.
     */
    public static BottomCommentDialog newInstance(int type) {
        BottomCommentDialog bc = new BottomCommentDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bc.setArguments(bundle);

        return bc;
    }

    private void handleCloseClick(View view) {
        KeyboardHelper.closeKeyboard(mViewBinding.etComment);
        dismiss();
    }

    /**
     * Without a listener a tap does nothing, not even dismiss. Empty text is rejected, but
     * whitespace-only text passes because TextUtils.isEmpty only checks length. The float rating
     * is truncated by the cast, so 4.5 would be sent as 4.
     */
    private void handleSubmitClick(View view) {
        if (null != mOnClickListener) {
            if (TextUtils.isEmpty(mViewBinding.etComment.getText().toString())) {
                return;
            }

            mOnClickListener.onSubmit((int) mViewBinding.vStar.getStar(), mViewBinding.etComment.getText().toString());

            KeyboardHelper.closeKeyboard(mViewBinding.etComment);

            dismiss();
        }
    }

    public interface OnClickListener {

        void onSubmit(int grades, String comments);

    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public DialogCommentBinding initViewBinding() {
        return DialogCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (null != bundle) {
            int type = bundle.getInt("type");
            mViewBinding.vStar.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        }

        // The 300 here must match the "/300" in the counter below; change both together.
        mViewBinding.etComment.setFilters(StringUtils.getInputFilter(300));
        mViewBinding.etComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter shows the current length, for example "12/300" after twelve
                // characters.
                if (TextUtils.isEmpty(s)) {
                    mViewBinding.tvCommentNum.setText("0/300");
                } else {
                    mViewBinding.tvCommentNum.setText(s.length() + "/300");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etComment.requestFocus();
        // Defaults the rating to 5, so a user who never touches the stars submits 5.
        mViewBinding.vStar.setStar(5.0F);

        mViewBinding.ivClose.setOnClickListener(this::handleCloseClick);
        mViewBinding.tvSubmit.setOnClickListener(this::handleSubmitClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Before the dialog or its window exists there is nothing to configure, so the method
        // returns after the base call.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.windowAnimations = R.style.anim_slide_bottom_in_out;
        window.setAttributes(params);

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // With both cancel paths off, the sheet only closes through the close button, a submit
        // with a listener, or code calling dismiss.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // ALWAYS_VISIBLE asks for the keyboard whenever the window gets focus, which works with
        // the requestFocus on the comment box in initView.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onDestroy() {
        KeyboardHelper.closeKeyboard(mViewBinding.etComment);
        super.onDestroy();
    }

    @Override
    public void onStop() {

        // Closing the keyboard here keeps it from staying up when the dialog stops without being
        // dismissed.
        KeyboardHelper.closeKeyboard(mViewBinding.etComment);

        super.onStop();
    }
}
