/*
 * Asks the user to rate the app with stars and switches panels by score: four stars or more offers
 * the store link, and fewer shows a feedback form. Every close button goes through addAppScoreNum,
 * which adds one to a stored shown count and sets a second counter to 1. The store link and a sent
 * feedback instead store IS_SHOW_APP_SCORE_DIALOG as false. startNum holds the last rating and is
 * reported when the dialog closes, or 0 if the user never rated. Feedback is sent through Retrofit
 * on the io scheduler and observed on the main thread.
 */
package com.evvodex.landxs.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogScoreBinding;
import com.evvodex.landxs.module.main.dto.FeedbackDto;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.widget.RatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScoreDialog extends BaseDialog<DialogScoreBinding> {

    /**
     * The cast drops any fraction, so a rating of 3.5 counts as 3.
     */
    private int startNum = 0;

    /**
     * 评分弹窗累计次数 + 1，并关闭弹窗
     */
    private void addAppScoreNum() {
        // The total grows by one on every close path, while SHOW_APP_SCORE_DIALOG_NUM is set back
        // to 1 each time rather than incremented.
        int num = SpUtils.get("SHOW_APP_SCORE_DIALOG_TOTAL_NUM", 0);
        SpUtils.put("SHOW_APP_SCORE_DIALOG_TOTAL_NUM", num + 1);
        SpUtils.put("SHOW_APP_SCORE_DIALOG_NUM", 1);
        // The "later" event is sent for every close button, including the two X buttons.
        EventUtils.sendAnalyticsEvent("comment_btn_later");
        dismiss();
    }

    /**
     * Returns the feedback text, or "" when the field has none. Whitespace-only text is not
     * treated as empty.
     */
    private String getContent() {
        return mViewBinding.etScoreFeedback.getText() != null &&
                !TextUtils.isEmpty(mViewBinding.etScoreFeedback.getText().toString()) ?
                mViewBinding.etScoreFeedback.getText().toString() : "";
    }

    public static ScoreDialog newInstance() {
        ScoreDialog dialog = new ScoreDialog();
        // The empty Bundle still makes getArguments non-null.
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 反馈提交接口
     */
    public void feedBack(String content) {
        // 埋点
        EventUtils.reportSubmitFeedbackEvent();
        // Only the content is sent; the other two parameters are empty strings.
        RetrofitUtil.getInstance().initRetrofit().feedBack(content, "", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<FeedbackDto>() {
                    @Override
                    public void onSuccess(FeedbackDto feedbackDto) {

                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }

    @Override
    public void initCancelable(boolean outsideCancelable, boolean backCancelable) {
        super.initCancelable(false, false);
    }

    @Override
    public void initView() {
        // 五星评论弹窗展示埋点
        EventUtils.sendAnalyticsEvent("comment_pop_exposure");
        mViewBinding.etScoreFeedback.setFilters(StringUtils.getInputFilter(300));
        mViewBinding.tvScoreClose.setOnClickListener(this::laterClick);
        // 五星评论弹窗-反馈页面-关闭
        mViewBinding.tvScoreFeedbackClose.setOnClickListener(this::feedbackCloseClick);
        // 五星评论弹窗-默认页面-关闭
        mViewBinding.ivClose.setOnClickListener(this::closeClick);
        // Visibility changes only when the rating changes, so the starting panel is whatever the
        // layout shows. Example: a rating of 4 shows the store row and the default panel and hides
        // the feedback form; a rating of 3 does the reverse.
        mViewBinding.vStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float rating) {
                startNum = (int) rating;
                mViewBinding.vLine.setVisibility(startNum >= 4 ? View.VISIBLE : View.GONE);
                mViewBinding.tvScoreGoogle.setVisibility(startNum >= 4 ? View.VISIBLE : View.GONE);
                mViewBinding.clScoreFeedback.setVisibility(startNum >= 4 ? View.GONE : View.VISIBLE);
                mViewBinding.llScoreDefault.setVisibility(startNum < 4 ? View.GONE : View.VISIBLE);
            }
        });

        // 五星评论弹窗-默认页面-Google商店
        mViewBinding.tvScoreGoogle.setOnClickListener(this::googlePlayClick);
        // 五星评论弹窗-反馈页面-提交
        mViewBinding.tvScoreFeedbackSubmit.setOnClickListener(this::feedbackSubmitClick);
    }

    private void laterClick(View v) {
        addAppScoreNum();
    }

    private void closeClick(View v) {
        addAppScoreNum();
    }

    private void feedbackCloseClick(View v) {
        addAppScoreNum();
    }

    private void googlePlayClick(View v) {
        // With no attached activity, the tap does nothing, not even dismiss.
        if (getActivity() != null) {
            SpUtils.put("IS_SHOW_APP_SCORE_DIALOG", false);
            dismiss();
            MyUtils.startGooglePlay(getActivity());
            // 点击五星评论-Google商店
            EventUtils.reportClickCommentPopupEvent();
        }
    }

    private void feedbackSubmitClick(View v) {
        // An empty field leaves the dialog open, with nothing stored or sent.
        if (TextUtils.isEmpty(getContent())) {
            return;
        }
        SpUtils.put("IS_SHOW_APP_SCORE_DIALOG", false);
        if (getContext() != null) {
            ToastUtils.show(getContext(), getResources().getString(R.string.toast_error_submit_success));
        }
        // 反馈
        feedBack(mViewBinding.etScoreFeedback.getText().toString());
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // 五星评论弹窗关闭埋点
        EventUtils.reportCloseCommentPopupEvent(startNum);
    }

    @Override
    public DialogScoreBinding initViewBinding() {
        return DialogScoreBinding.inflate(getLayoutInflater());
    }
}
