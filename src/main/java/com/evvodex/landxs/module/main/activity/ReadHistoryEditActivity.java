/*
 * Shows a list of read-history entries passed in as JSON, lets the user tick rows or select them
 * all, and asks the presenter to delete the ticked ones after a confirmation dialog. initView
 * parses the intent extras into itemDtoList before initRy hands that list to the adapter, so the
 * order of those calls matters. The "Delete" label and the select-all button's text and Boolean
 * tag are both recomputed from the adapter's selected count after every change. A successful
 * delete posts a RefreshReadHistoryEvent carrying the content type and closes the screen; a failed
 * one shows the server message and keeps the screen open.
 */
package com.evvodex.landxs.module.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityReadHistoryBinding;
import com.evvodex.landxs.dialog.CenterTipsDialog;
import com.evvodex.landxs.module.main.adapter.ViewedHistoryEditAdapter;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.ReadHistoryDto;
import com.evvodex.landxs.module.main.event.RefreshReadHistoryEvent;
import com.evvodex.landxs.module.main.presenter.ReadHistoryPresenter;
import com.evvodex.landxs.module.main.view.ReadHistoryEditView;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.widget.ToolbarView;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.safedk.android.utils.Logger;

import java.lang.reflect.Type;
import java.util.List;

public class ReadHistoryEditActivity extends
        BaseActivity<ActivityReadHistoryBinding, ReadHistoryPresenter>
        implements ReadHistoryEditView {
    /**
     * Defaults to NOVEL, is replaced by the intent extra in initView, and is sent with both the
     * delete request and the refresh event.
     */
    public int contentType = ContentType.NOVEL;
    private ViewedHistoryEditAdapter mReadHistoryAdapter;
    private List<ReadHistoryDto.ItemDto> itemDtoList;

    /**
     * The extra keys "bookListJson" and "contentType" must match the ones initView reads back.
     */
    public static void intoReadHistoryActivity(Activity context, int contentType, String bookJsonList) {
        Intent intent = new Intent(context, ReadHistoryEditActivity.class);
        intent.putExtra("bookListJson", bookJsonList);
        intent.putExtra("contentType", contentType);
        safedkStartActivity(context, intent);
    }

    // Logs the call for SafeDK, then starts the activity if an intent is given.
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Returns false because initBar sets up the system bars itself with ImmersionBar.
     */
    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Subscribe
    public void update(IEvent event) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, the screen falls back to NOVEL.
            contentType = intent.getIntExtra("contentType", ContentType.NOVEL);
            String bookJsonList = intent.getStringExtra("bookListJson");

            // A parse failure is only printed, so itemDtoList keeps its previous value, which is
            // null on a fresh start.
            try {
                Type type = new TypeToken<List<ReadHistoryDto.ItemDto>>() {
                }.getType();
                itemDtoList = GsonUtil.gson().fromJson(bookJsonList, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The system bars get a white status bar with dark icons and a hidden navigation bar.
        initBar();

        initRy();
        initListener();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onStatusChildClick() {
        loadData();
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }

    @Override
    public int getEmptyText() {
        return R.string.page_read_history_no_record;
    }

    @Override
    public ReadHistoryPresenter initPresenter() {
        return new ReadHistoryPresenter(this);
    }

    @Override
    public ActivityReadHistoryBinding initViewBinding() {
        return ActivityReadHistoryBinding.inflate(getLayoutInflater());
    }

    private void initBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarColor(R.color.color_FFFFFF)
                .init();
    }

    private void initRy() {
        mReadHistoryAdapter = new ViewedHistoryEditAdapter();
        mReadHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mReadHistoryAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mViewBinding.ryHistory.setLayoutManager(new LinearLayoutManager(mContext));

        // With the item animator removed, the full-list refreshes from select-all and delete
        // redraw rows without animation.
        mViewBinding.ryHistory.setItemAnimator(null);
        mViewBinding.ryHistory.setAdapter(mReadHistoryAdapter);
        mReadHistoryAdapter.setList(itemDtoList);

        // Runs whenever the adapter reports a row click. With 0 selected the label is the plain
        // delete text; with 3 it is the delete-count format filled with 3. The select-all tag is
        // true only when every row is ticked, so with an empty list (0 == 0) the button also reads
        // "cancel select".
        mReadHistoryAdapter.setOnClickListener(() -> {
            mViewBinding.tvHistoryDelete.setText(
                    mReadHistoryAdapter.getSelectedCount() == 0 ?
                            mContext.getResources().getString(R.string.page_read_history_delete)
                            : String.format(mContext.getResources().getString(R.string.page_read_history_delete_num),
                            mReadHistoryAdapter.getSelectedCount()));

            if (mReadHistoryAdapter.getSelectedCount() == mReadHistoryAdapter.getData().size()) {
                mViewBinding.tvSelectAll.setText(mContext.getResources().getString(R.string.page_read_history_cancel_select));
                mViewBinding.tvSelectAll.setTag(true);
            } else {
                mViewBinding.tvSelectAll.setText(mContext.getResources().getString(R.string.page_read_history_select));
                mViewBinding.tvSelectAll.setTag(false);
            }
        });
    }

    private void initListener() {
        mViewBinding.toolBar.setOnClickListener(new ToolbarView.OnClickListener() {
            @Override
            public void itemBackClick() {
                finish();
            }
        });
        mViewBinding.tvHistoryDelete.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                deleteViewed();
            }
        });

        mViewBinding.tvSelectAll.setTag(false);
        mViewBinding.tvSelectAll.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // A tag of true means everything is already ticked, so the click clears all ticks;
                // otherwise it ticks every row. The tag is then flipped to match the new state.
                boolean isSelectAll = (boolean) v.getTag();
                if (isSelectAll) {
                    mViewBinding.tvSelectAll.setText(mContext.getResources().getString(R.string.page_read_history_select));
                    refreshAllSelectedEditUi(false);
                } else {
                    mViewBinding.tvSelectAll.setText(mContext.getResources().getString(R.string.page_read_history_cancel_select));
                    refreshAllSelectedEditUi(true);
                }
                mViewBinding.tvSelectAll.setTag(!isSelectAll);
                mViewBinding.tvHistoryDelete.setText(mReadHistoryAdapter.getSelectedCount() == 0 ? mContext.getResources().getString(R.string.page_read_history_delete) : String.format(mContext.getResources().getString(R.string.page_read_history_delete_num), mReadHistoryAdapter.getSelectedCount()));
            }
        });
    }

    /**
     * Sets the flag on every item in the adapter's data, then redraws all rows in one go, since
     * any number of rows may have changed.
     */
    private void refreshAllSelectedEditUi(boolean allSelect) {
        for (ReadHistoryDto.ItemDto itemDto : mReadHistoryAdapter.getData()) {
            itemDto.setSelect(allSelect);
        }
        mReadHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * An empty selection gets a toast and no dialog. Otherwise the dialog text includes the
     * selected count, for example 2.
     */
    private void deleteViewed() {
        if (mReadHistoryAdapter.getSelectedCount() == 0) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_read_history_select));
            return;
        }
        CenterTipsDialog centerTipsDialog = CenterTipsDialog.newInstance(
                mContext.getResources().getString(R.string.dialog_read_history_delete_title),
                String.format(mContext.getResources().getString(R.string.dialog_read_history_delete_info),
                        mReadHistoryAdapter.getSelectedCount()));
        centerTipsDialog.show(getSupportFragmentManager(), "delete");
        centerTipsDialog.setOnClickListener(new CenterTipsDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // The id string is built by getDelIdStr before removeAll drops the selected items
                // from the adapter's data. The rows disappear from the list at once, and the
                // loading view stays up until the presenter calls back.
                showLoading();
                mPresenter.delReadRecord(contentType, getDelIdStr());
                mReadHistoryAdapter.getData().removeAll(mReadHistoryAdapter.getAllSelectList());
                mReadHistoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Joins the his_id of each selected item, each followed by a comma, so ids 5 and 9 become
     * "5,9,". deleteViewed's zero-count check means it is never called with an empty selection.
     */
    private String getDelIdStr() {
        StringBuilder stringBuilder = new StringBuilder();
        List<ReadHistoryDto.ItemDto> allSelectedList = mReadHistoryAdapter.getAllSelectList();
        for (ReadHistoryDto.ItemDto itemDto : allSelectedList) {
            stringBuilder.append(itemDto.getHis_id()).append(",");
        }
        return stringBuilder.toString();
    }

    @Override
    public void onDelReadRecordSuccess(int contentType) {
        dismissLoading();

        // Other subscribers get the content type so they can refresh the matching history list
        // before this screen closes.
        BusManager.getBus().post(new RefreshReadHistoryEvent(contentType));
        finish();
    }

    @Override
    public void onDelReadRecordFailed(int code, String message) {
        // The selection and the list are left as they are, so the user can try again.
        ToastUtils.show(mContext, message);
        dismissLoading();
    }
}
