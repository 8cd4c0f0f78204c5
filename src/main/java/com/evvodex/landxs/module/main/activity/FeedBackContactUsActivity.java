/*
 * Collects a feedback message, a contact email and at most one picked image, then sends them
 * through the presenter. Text watchers on both fields show or hide a mask over the submit control,
 * and the submit handler checks content and email before showing a loading state. With an image,
 * the presenter uploads it first and onUploadSuccess passes the returned URL into the feedback
 * call; without one, feedback goes out directly with an empty URL. The picked file lives in
 * mImgFile, which the picker result, the remove button, the submit check and the submit branch all
 * share, and each failure callback dismisses loading and toasts the server code.
 */
package com.evvodex.landxs.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.aries.ui.helper.navigation.KeyboardHelper;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.common.utils.glide.ImagePikerUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityFeedbackContactUsBinding;
import com.evvodex.landxs.module.main.dto.FeedbackDto;
import com.evvodex.landxs.module.main.dto.UploadImgDto;
import com.evvodex.landxs.module.main.presenter.FeedBackContactUsPresenter;
import com.evvodex.landxs.module.main.view.FeedBackContactUsView;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.util.List;

public class FeedBackContactUsActivity extends BaseActivity<ActivityFeedbackContactUsBinding, FeedBackContactUsPresenter>
        implements FeedBackContactUsView {

    /**
     * Image chosen in the picker; null means no attachment. It is set by onActivityResult, cleared
     * by the remove button, and read by isSubmit and the submit branch.
     */
    private File mImgFile;

    public static void intoFeedBackContactUsActivity(Context context) {
        Intent intent = new Intent(context, FeedBackContactUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns the feedback text, or an empty string when the field's Editable is null or empty, so
     * callers never get null.
     */
    private String getContent() {
        if (mViewBinding.etFeedback.getText() != null &&
                !TextUtils.isEmpty(mViewBinding.etFeedback.getText().toString())) {
            return mViewBinding.etFeedback.getText().toString();
        }
        return "";
    }

    /**
     * Same as getContent for the email field; the submit handler treats an empty result as a
     * missing email.
     */
    private String getEmail() {
        if (mViewBinding.etEmail.getText() != null &&
                !TextUtils.isEmpty(mViewBinding.etEmail.getText().toString())) {
            return mViewBinding.etEmail.getText().toString();
        }
        return "";
    }

    /**
     * A chosen image alone is enough to pass; otherwise the feedback text must be non-empty. The
     * email is checked separately in the submit handler.
     */
    private boolean isSubmit() {
        if (mImgFile != null) {
            return true;
        }
        return mViewBinding.etFeedback.getText() != null &&
                !TextUtils.isEmpty(mViewBinding.etFeedback.getText().toString());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListener();
    }


    private void initListener() {
        // Input on the feedback field goes through the filter that StringUtils builds from 300.
        mViewBinding.etFeedback.setFilters(StringUtils.getInputFilter(300));

        mViewBinding.toolBar.setOnClickListener(v -> {
            finish();
        });

        // Both fields re-evaluate the submit mask on every edit, so the mask tracks the current
        // text of both.
        mViewBinding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSubmitButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {}

        });

        mViewBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSubmitButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {}

        });

        // The empty listener makes the mask consume taps while it is visible, so those taps do
        // nothing.
        mViewBinding.tvFeedbackSubmitMask.setOnClickListener(v -> {});

        mViewBinding.tvFeedbackSubmit.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                if (!isSubmit()) {
                    ToastUtils.show(mContext,
                            mContext.getResources().getString(R.string.toast_feedback_submit_error));
                    return;
                }
                // Email is required: an empty field shows the email hint string as a toast, and a
                // non-empty one must pass StringUtils.isEmail before anything is sent.
                if (!TextUtils.isEmpty(getEmail())) {
                    if (!StringUtils.isEmail(mViewBinding.etEmail.getText().toString())) {
                        ToastUtils.show(mContext,
                                mContext.getResources().getString(R.string.toast_feedback_email_error));
                        return;
                    }
                } else {
                    ToastUtils.show(mContext,
                            mContext.getResources().getString(R.string.page_feedback_email_hint));
                    return;
                }
                // Loading shown here is dismissed only by the success or failure callbacks, on
                // both the upload path and the direct feedback path.
                showLoading();
                if (mImgFile != null) {
                    // upload img first
                    mPresenter.uploadImg(mImgFile);
                } else {
                    // submit feedback
                    mPresenter.feedBack(getContent(), getEmail(), "");
                }
            }
        });

        // upload img
        mViewBinding.ivUploadPic.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // The picker result comes back through onActivityResult.
                ImagePikerUtils.choseSingleImage(mContext);
            }
        });

        mViewBinding.ivUploadClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the file makes the next submit skip the upload. The views return to the
                // empty add-picture state, and tv_upload_close is looked up by id instead of
                // through the binding.
                mImgFile = null;
                mViewBinding.ivUploadClose.setVisibility(View.GONE);
                findViewById(R.id.tv_upload_close).setVisibility(View.GONE);
                mViewBinding.ivUploadAdd.setVisibility(View.VISIBLE);
                mViewBinding.ivUploadPic.setImageDrawable(null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: image picker request
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Every selected entry is processed and each one overwrites mImgFile, so with several
            // entries the last one is the one uploaded.
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            for (LocalMedia media : selectList) {
                String path = media.getAvailablePath();
                boolean isContent = PictureMimeType.isContent(path);
                // Content URIs are resolved to a filesystem path through PictureFileUtils, while
                // plain paths are used as they are. The preview below is loaded from the Uri or
                // from the path string to match.
                mImgFile = isContent ? new File(PictureFileUtils.getPath(this, Uri.parse(path))) : new File(path);

                mViewBinding.ivUploadClose.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_upload_close).setVisibility(View.VISIBLE);
                mViewBinding.ivUploadAdd.setVisibility(View.GONE);
                BookCoverUtils.setRoundIv(isContent ? Uri.parse(path) : path, mViewBinding.ivUploadPic);
            }
        }
    }

    /**
     * Hides the mask only when both feedback and email are non-empty; clearing either field shows
     * it again.
     */
    private void setSubmitButtonEnable() {
        if (!mViewBinding.etFeedback.getText().toString().isEmpty() && !mViewBinding.etEmail.getText().toString().isEmpty()) {
            mViewBinding.tvFeedbackSubmitMask.setVisibility(View.GONE);
        } else {
            mViewBinding.tvFeedbackSubmitMask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the focused field is handed to KeyboardHelper along with the touch. The event is
        // then always passed to super, so normal dispatch still happens.
        if (mViewBinding.etFeedback.isFocused()) {
            KeyboardHelper.handleAutoCloseKeyboard(true, mViewBinding.etFeedback, ev, this.mContext);
        } else if (mViewBinding.etEmail.isFocused()) {
            KeyboardHelper.handleAutoCloseKeyboard(true, mViewBinding.etEmail, ev, this.mContext);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onUploadSuccess(List<UploadImgDto> fileList) {
        // Uses the first entry the upload returned; a null entry sends the feedback with an empty
        // image URL. Loading stays visible until the feedback callback runs.
        UploadImgDto uploadImgDto = fileList.get(0);
        mPresenter.feedBack(getContent(), getEmail(), uploadImgDto != null ? uploadImgDto.getFile_url() : "");
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        // The server code is formatted into the failure message; msg is not shown.
        dismissLoading();
        ToastUtils.show(mContext, String.format(
                mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }

    @Override
    public void loadData() {

    }

    @Override
    public FeedBackContactUsPresenter initPresenter() {
        return new FeedBackContactUsPresenter(this);
    }

    @Override
    public ActivityFeedbackContactUsBinding initViewBinding() {
        return ActivityFeedbackContactUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onFeedBackSuccess(FeedbackDto data) {
        // On success the page closes after the toast.
        dismissLoading();
        ToastUtils.show(mContext,
                mContext.getResources().getString(R.string.toast_feedback_submit_success));
        finish();
    }

    @Override
    public void onFeedBackFailed(int code, String msg) {
        dismissLoading();
        ToastUtils.show(mContext, String.format(
                mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }
}
