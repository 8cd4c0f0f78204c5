/*
 * Shows the coin reward for a completed task together with the book it was tied to. The
 * BookDetailDto and TaskDto arrive as serializable extras set by intoFindBookTaskAward. initView
 * reads the extras, wires the listeners and then fills the task and book sections, skipping either
 * section when its extra is missing. Adding the book to the shelf goes through the presenter, and
 * on success the icon is swapped and an AddBookShelfEvent is posted on the bus. The back button
 * and the task tip both go through onBackPressed, which also pops the reader activity from the
 * activity stack.
 */
package com.evvodex.landxs.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityFindBookTaskAwardBinding;
import com.evvodex.landxs.module.book.dto.BookDetailDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.main.presenter.FindBookAwardPresenter;
import com.evvodex.landxs.module.main.view.FindBookAwardView;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.ToastUtils;

/**
 * 任务详情奖励页
 */
public class FindBookTaskAwardActivity extends BaseActivity<ActivityFindBookTaskAwardBinding, FindBookAwardPresenter>
        implements FindBookAwardView {
    /**
     * Extra keys shared by intoFindBookTaskAward and initView; both sides must use the same keys
     * for the DTOs to be read back.
     */
    private static final String BOOK_INFO = "BOOK_INFO";
    private static final String TASK_INFO = "TASK_INFO";
    private BookDetailDto bookDetailInfo;
    private TaskDto taskInfo;

    public static void intoFindBookTaskAward(Context activity, BookDetailDto bookDetailInfo, TaskDto taskInfo) {
        Intent intent = new Intent(activity, FindBookTaskAwardActivity.class);
        intent.putExtra(BOOK_INFO, bookDetailInfo);
        intent.putExtra(TASK_INFO, taskInfo);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra can be null; showTaskInfo, showBookInfo and the shelf button each check
            // for that.
            bookDetailInfo = (BookDetailDto) intent.getSerializableExtra(BOOK_INFO);
            taskInfo = (TaskDto) intent.getSerializableExtra(TASK_INFO);
        }
        initListener();
        showTaskInfo();
        showBookInfo();
    }

    @Override
    public void loadData() {}

    private void initListener() {
        mViewBinding.rlBack.setOnClickListener(this::handleBackClick);

        // add shelf
        mViewBinding.ivAddBookshelf.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                if (bookDetailInfo == null) return;
                showLoading();
                mPresenter.addBookRack(bookDetailInfo.getBook_id());
            }
        });

        mViewBinding.tvReadNow.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Only this page closes, so an open reader stays on the stack, unlike on the back
                // paths.
                finish();
            }
        });

        // 去完成任务
        mViewBinding.llTaskTip.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                onBackPressed();
            }
        });
    }

    private void showTaskInfo() {
        if (taskInfo == null) return;
        // The reward value fills both the formatted congratulation line and the plain coin label.
        mViewBinding.tvCoinCongratulations.setText(String.format(
                getString(R.string.page_find_book_task_award_coins),
                taskInfo.getReward_gold_coin()));
        mViewBinding.tvGetCoin.setText(taskInfo.getReward_gold_coin());
    }

    private void showBookInfo() {
        if (bookDetailInfo == null) return;

        BookCoverUtils.setRoundIv(bookDetailInfo.getBook_pic(), mViewBinding.ivBookCover, 8);

        // 本书信息
        mViewBinding.tvBookName.setText(bookDetailInfo.getTitle());
        mViewBinding.tvBookWordsNum.setText(NumFormatUtils.getWordsAuto(bookDetailInfo.getWord_num()));
        mViewBinding.tvBookViewsNum.setText(NumFormatUtils.getWordsAuto(bookDetailInfo.getRead_num()));
        mViewBinding.tvBookScoreNum.setText(bookDetailInfo.getScore());
        try {
            // The score is halved for the rating bar, so "8.6" gives 4.3; a score that fails to
            // parse falls back to a full 5.
            mViewBinding.frbBookScore.setRate(Float.parseFloat(bookDetailInfo.getScore()) / 2.0f);
        } catch (Exception e) {
            mViewBinding.frbBookScore.setRate(5);
        }
        mViewBinding.tvBookSummary.setText(bookDetailInfo.getDesc());

        // 加入/已加入 书架
        int bookAddShelfResId = "1".equals(bookDetailInfo.getAlready_in_rack()) ?
                R.mipmap.ic_book_detail_added : R.mipmap.ic_book_detail_no_added;
        mViewBinding.ivAddBookshelf.setImageResource(bookAddShelfResId);

    }

    @Override
    public FindBookAwardPresenter initPresenter() {
        return new FindBookAwardPresenter(this);
    }

    @Override
    public ActivityFindBookTaskAwardBinding initViewBinding() {
        return ActivityFindBookTaskAwardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAddShelfSuccess() {
        dismissLoading();
        mViewBinding.ivAddBookshelf.setImageResource(R.mipmap.ic_book_detail_added);
        ToastUtils.show(mContext, getString(R.string.book_add_shelf_success));

        if (bookDetailInfo != null) {
            // Subscribers on the bus receive the novel type and the book id. The event is posted
            // only when book info is present.
            BusManager.getBus().post(new AddBookShelfEvent(ContentType.NOVEL, bookDetailInfo.getBook_id()));
        }
    }

    @Override
    public void onAddShelfFailed(int code, String msg) {
        dismissLoading();
    }


    private void handleBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // 退出阅读器
        StackActivityUtil.getInstance().pop(StackActivityUtil.getInstance().getActivity(BookReadActivity.class));
        finish();
    }

}
