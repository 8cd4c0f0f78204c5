/*
 * Runs the screen where a reader reports problems with a chapter. Correction tags are fetched
 * through the presenter and shown in a two-column grid. The user can toggle tags and type up to
 * 200 characters. The submit button is visible only while at least one tag is selected or some
 * text is entered. The book and chapter ids come from intent extras set by intoBookErrorActivity,
 * and on submit the presenter receives them together with the joined tag ids and the typed text.
 */
package com.evvodex.landxs.module.reader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aries.ui.helper.navigation.KeyboardHelper;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityBookErrorBinding;
import com.evvodex.landxs.module.reader.adapter.BookErrorListAdapter;
import com.evvodex.landxs.module.reader.dto.BookErrorDto;
import com.evvodex.landxs.module.reader.presenter.BookErrorPresenter;
import com.evvodex.landxs.module.reader.view.BookErrorView;
import com.evvodex.landxs.utils.ToastUtils;

import java.util.List;

public class BookErrorActivity extends BaseActivity<ActivityBookErrorBinding, BookErrorPresenter> implements BookErrorView {

    private String mBookId;
    private String mChapterId;
    private BookErrorListAdapter mAdapter;

    @Override
    public BookErrorPresenter initPresenter() {
        return new BookErrorPresenter(this);
    }

    @Override
    public ActivityBookErrorBinding initViewBinding() {
        return ActivityBookErrorBinding.inflate(getLayoutInflater());
    }

    /**
     * The extra keys "bookId" and "chapterId" must match the ones read back in initView.
     */
    public static void intoBookErrorActivity(Context mContext, String bookId, String chapterId) {
        Intent intent = new Intent(mContext, BookErrorActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        mContext.startActivity(intent);
    }

    @Override
    public void initView(Bundle bundle) {
        Intent intent = getIntent();
        // Without an intent both ids stay null, and the submit handler then skips the presenter
        // call.
        if (intent != null) {
            mBookId = intent.getStringExtra("bookId");
            mChapterId = intent.getStringExtra("chapterId");
        }
        mViewBinding.toolBar.setOnClickListener(view -> {
            finish();
        });
        mViewBinding.ryError.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new BookErrorListAdapter();
        mViewBinding.ryError.setAdapter(mAdapter);
        // The 200 limit here must stay in step with the counter text set below and in
        // afterTextChanged.
        mViewBinding.etError.setFilters(StringUtils.getInputFilter(200));
        mViewBinding.tvInputNum.setText(String.format(getString(R.string.page_error_edit_input_limit_num), 0, 200));
        KeyboardHelper.with(mContext).setEnable()
                .setOnKeyboardVisibilityChangedListener((activity, isOpen, keyboardHeight, navigationHeight) -> {

                    // The window resizes for the keyboard, so the fixed-height scroll view is
                    // left as it is.

                    return false;
                });
        // Flips the tapped tag's selection in place and redraws only that cell, then re-checks
        // submit visibility because the selected count has changed.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            BookErrorDto item = (BookErrorDto) baseQuickAdapter.getData().get(i);
            if (item != null) {
                item.setSelect(!item.isSelect());
            }
            mAdapter.notifyItemChanged(i);

            if (isSubmit()) {
                mViewBinding.tvSubmit.setVisibility(View.VISIBLE);
            }else {
                mViewBinding.tvSubmit.setVisibility(View.GONE);
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // The success toast and finish() come before the request, since finish() only
                // schedules the close and the rest of this method still runs; the request is sent
                // only when both ids are non-empty.
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_error_submit_success));

                finish();

                if (!TextUtils.isEmpty(mBookId) && !TextUtils.isEmpty(mChapterId)) {
                    mPresenter.submitCorrect(mBookId, mChapterId, getIdStr(), getInputStr());
                }
            }
        });

        mViewBinding.etError.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text changes re-run the same visibility rule as tag taps, so clearing the text
                // hides the button unless a tag is still selected.
                if (isSubmit()) {
                    mViewBinding.tvSubmit.setVisibility(View.VISIBLE);
                }else {
                    mViewBinding.tvSubmit.setVisibility(View.GONE);
                }

                // Recomputes the counter from the current length, treating empty input as 0, so 37
                // typed characters give 37 against 200.
                mViewBinding.tvInputNum.setText(String.format(getString(R.string.page_error_edit_input_limit_num), TextUtils.isEmpty(editable) ? 0 : editable.length(), 200));
            }
        });
    }

    /**
     * Appends a comma after each selected tag id, so ids 3 and 7 give "3,7," with a trailing
     * comma, and no selection gives an empty string.
     */
    private String getIdStr() {
        List<BookErrorDto> list = mAdapter.getAllSelectList();
        StringBuilder idString = new StringBuilder();
        for (BookErrorDto bookErrorDto : list) {
            idString.append(bookErrorDto.getTag_id()).append(",");
        }
        return idString.toString();
    }

    /**
     * Returns an empty string rather than null when nothing is typed, so the presenter always
     * receives a string.
     */
    private String getInputStr() {
        String inputStr = "";
        if (!TextUtils.isEmpty(mViewBinding.etError.getText())) {
            inputStr = mViewBinding.etError.getText().toString();
        }

        return inputStr;
    }

    /**
     * True when at least one tag is selected or the text field is non-empty; shared by the tag
     * click handler and the text watcher.
     */
    private boolean isSubmit() {
        List<BookErrorDto> list = mAdapter.getAllSelectList();

        int inputLen = 0;
        if (!TextUtils.isEmpty(mViewBinding.etError.getText())) {
            String inputStr = mViewBinding.etError.getText().toString();
            inputLen = inputStr.length();
        }

       if (!list.isEmpty() ||inputLen != 0) {
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void loadData() {
        // Only requests the tags; the list arrives later through onCorrectionTagsSuccess or
        // onCorrectionTagsFailed.
        mPresenter.getCorrectionTags();
    }

    @Override
    public void onCorrectionTagsSuccess(List<BookErrorDto> list) {
        // Replaces the adapter's data, so the selection is read from this new list afterwards.
        mAdapter.setList(list);
    }

    @Override
    public void onCorrectionTagsFailed(int code, String msg) {
        // Shows the server error code formatted into the failure message; the grid stays empty.
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }
}
