/*
 * Shows shelf items, passed in as JSON, in a three-column grid where the user selects entries and
 * deletes them. Each adapter click leads to updateSelectionUi, while the select-all button keeps
 * its state in its view tag and flips every item at once. Confirming a delete first collects the
 * selected rack ids into a comma list and marks matching reading records as off the shelf. It then
 * drops those items from the adapter and asks the presenter to delete them. When the presenter
 * reports success, a refresh event is posted, matching local shelf records are removed and the
 * screen closes.
 */
package com.evvodex.landxs.module.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityBookShelfEditBinding;
import com.evvodex.landxs.dialog.CenterTipsDialog;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.main.adapter.BookShelfEditAdapter;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.main.presenter.ShelfEditPresenter;
import com.evvodex.landxs.module.main.view.ShelfEditView;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.widget.ToolbarView;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.safedk.android.utils.Logger;

import java.lang.reflect.Type;
import java.util.List;

import org.litepal.LitePal;

public class BookShelfEditActivity extends BaseActivity<ActivityBookShelfEditBinding, ShelfEditPresenter> implements ShelfEditView {

    private BookShelfEditAdapter mShelfEditAdapter;
    /**
     * Parsed from the launching intent's JSON and handed to the adapter as its data.
     */
    private List<BookShelfDto.ItemDto> itemDtoList;
    /**
     * Sent with the delete request and used to choose which id column the local delete matches on;
     * it stays novel when the intent has no contentType extra.
     */
    private int contentType = ContentType.NOVEL;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public ActivityBookShelfEditBinding initViewBinding() {
        return ActivityBookShelfEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (null != getIntent()){
            contentType = getIntent().getIntExtra("contentType",ContentType.NOVEL);
        }
        initBar();
        initRy();
        initListener();
    }

    @Override
    public void loadData() {

    }

    @Override
    public ShelfEditPresenter initPresenter() {
        return new ShelfEditPresenter(this);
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
        Intent intent = getIntent();
        if (intent != null){
            String bookListJson = intent.getStringExtra("bookListJson");

            // Gson returns null for a missing extra, and a parse error is caught and only printed,
            // so in both cases itemDtoList stays null.
            try {
                Type type = new TypeToken<List<BookShelfDto.ItemDto>>(){}.getType();
                itemDtoList = GsonUtil.gson().fromJson(bookListJson, type);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        mShelfEditAdapter = new BookShelfEditAdapter();
        // Three columns per row; the spacing decoration below adds 4dp on the left and right and
        // 8dp above and below each cell.
        mViewBinding.ryEdit.setLayoutManager(new GridLayoutManager(mContext, 3));
        mViewBinding.ryEdit.setItemAnimator(null);
        View view = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_book_shelf_padding_view, null);
        mShelfEditAdapter.addFooterView(view);

        mViewBinding.ryEdit.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(4.0F), SizeUtil.dp2px(8.0F), SizeUtil.dp2px(4.0F), SizeUtil.dp2px(8.0F)));
        mViewBinding.ryEdit.setAdapter(mShelfEditAdapter);

        mShelfEditAdapter.setList(itemDtoList);

        // Each item tap recomputes the delete label and the select-all state from the adapter's
        // current selection.
        mShelfEditAdapter.setOnClickListener(() -> {
            refreshSelectionUi(BookShelfEditActivity.this);
        });

    }

    private static void refreshSelectionUi(BookShelfEditActivity activity) {
        activity.updateSelectionUi();
    }

    private void updateSelectionUi() {
        // The selected count drives both labels, e.g. 3 selected formats the numbered delete
        // string with 3, while 0 shows the plain delete text.
        int selectedCount = mShelfEditAdapter.getSelectedCount();
        mViewBinding.tvHistoryDelete.setText(
                selectedCount == 0
                        ? mContext.getResources().getString(R.string.page_shelf_edit_delete)
                        : String.format(
                        mContext.getResources().getString(R.string.page_shelf_edit_delete_num),
                        selectedCount
                )
        );

        // When every item is selected, the toggle offers cancel and its tag becomes true, so the
        // next tap clears all; with an empty list 0 equals 0 and this branch also runs.
        if (selectedCount == mShelfEditAdapter.getData().size()) {
            mViewBinding.tvSelectAll.setText(mContext.getResources().getString(R.string.page_shelf_edit_cancel_select));
            mViewBinding.tvSelectAll.setTag(true);
            return;
        }

        // Otherwise the toggle offers select-all and its tag becomes false, so the next tap
        // selects everything.
        mViewBinding.tvSelectAll.setText(mContext.getResources().getString(R.string.page_shelf_edit_select));
        mViewBinding.tvSelectAll.setTag(false);
    }

    private void initListener() {
        mViewBinding.toolBar.setOnClickListener(new ToolbarView.OnClickListener() {
            @Override
            public void itemBackClick() {
                finish();
            }
        });

        // The tag must exist before any tap, because the click handler unboxes it to a boolean and
        // a null tag would throw.
        mViewBinding.tvSelectAll.setTag(false);
        mViewBinding.tvSelectAll.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                boolean isTagSelect = (boolean) v.getTag();

                // A true tag means everything is currently selected, so the tap clears all items;
                // false selects them all.
                if (isTagSelect) {
                    mViewBinding.tvSelectAll.setText(mContext.getResources().getString(R.string.page_shelf_edit_select));
                    refreshEditUi(false);
                } else {
                    mViewBinding.tvSelectAll.setText(mContext.getResources().getString(R.string.page_shelf_edit_cancel_select));
                    refreshEditUi(true);
                }

                // The tag is flipped after the items change, so it always describes the state the
                // button just produced.
                mViewBinding.tvSelectAll.setTag(!isTagSelect);
                mViewBinding.tvHistoryDelete.setText(
                        mShelfEditAdapter.getSelectedCount() == 0
                                ? mContext.getResources().getString(R.string.page_shelf_edit_delete)
                                : String.format(mContext.getResources().getString(R.string.page_shelf_edit_delete_num), mShelfEditAdapter.getSelectedCount())
                );
            }
        });

        mViewBinding.tvHistoryDelete.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Without a selection only a toast is shown, so the dialog and the request below
                // always have at least one item.
                if (mShelfEditAdapter.getSelectedCount() == 0) {
                    ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_shelf_edit_select));
                    return;
                }

                CenterTipsDialog dialog = CenterTipsDialog.newInstance(mContext.getResources().getString(R.string.dialog_shelf_edit_delete_title),
                        String.format(mContext.getResources().getString(R.string.dialog_shelf_edit_delete_info), mShelfEditAdapter.getSelectedCount()));

                dialog.show(getSupportFragmentManager(), "delete");
                dialog.setOnClickListener(new CenterTipsDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Ids must be gathered before removeAll below, because getDelIdStr reads
                        // the adapter's selected list and would find it empty afterwards.
                        String delIdStr = getDelIdStr();

                        // Items leave the list right away, before the server answers, and the full
                        // redraw keeps the grid in step with the shortened data.
                        mShelfEditAdapter.getData().removeAll(mShelfEditAdapter.getAllSelectList());
                        mShelfEditAdapter.notifyDataSetChanged();

                        // With a selection the string always ends in a comma, e.g. "12,15,", so it
                        // is never empty here in practice.
                        if (!TextUtils.isEmpty(delIdStr)) {
                            mPresenter.delBookRack(contentType, delIdStr);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                // Sent when the dialog opens, whether or not the user later confirms.
                EventUtils.sendAnalyticsEvent("library_btn_delete");
            }
        });
    }

    /**
     * Sets every item's select flag to the same value and redraws the whole list, since every cell
     * may change.
     */
    private void refreshEditUi(boolean isSelectAll) {
        List<BookShelfDto.ItemDto> allList = mShelfEditAdapter.getData();
        for (BookShelfDto.ItemDto dto : allList) {
            dto.setSelect(isSelectAll);
        }

        mShelfEditAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteShelfFailed(int errCode, String error) {

    }

    @Override
    public void onDeleteShelfSuccess(String delIdStr, int contentType) {
        // Carries the content type so listeners can refresh the shelf for that kind of content.
        BusManager.getBus().post(new RefreshBookShelfEvent(contentType));

        if (!TextUtils.isEmpty(delIdStr)) {
            // Splitting "12,15," yields 12 and 15, because String.split drops trailing empty
            // strings.
            for (String rackId : delIdStr.split(",")) {// 删除Litepal中数据
                LibraryShelfRecordDto dto = BookUtils.getInstance().queryBookShelfRecordByRackId(rackId, contentType);
                if (null != dto) {
                    // With a local record, the delete matches on the book, audio or video id that
                    // fits the content type, removing every record of that title and type; any
                    // other type deletes nothing here.
                    if (contentType == ContentType.NOVEL) { // 小说
                        LitePal.deleteAll(LibraryShelfRecordDto.class, "book_id = ? and content_type = ?", dto.getBook_id(), String.valueOf(contentType));
                    } else if(contentType == ContentType.AUDIO) {
                        LitePal.deleteAll(LibraryShelfRecordDto.class, "audio_id = ? and content_type = ?", dto.getAudio_id(), String.valueOf(contentType));
                    } else if(contentType == ContentType.VIDEO) {
                        LitePal.deleteAll(LibraryShelfRecordDto.class, "video_id = ? and content_type = ?", dto.getVideo_id(),String.valueOf(contentType));
                    }
                } else {
                    // Without a local record, the delete falls back to matching the rack id
                    // itself.
                    LitePal.deleteAll(LibraryShelfRecordDto.class, "rack_id = ? and content_type = ?", rackId, String.valueOf(contentType));
                }
            }
        }

        // The screen closes only on success; a failed delete leaves it open with the items already
        // removed from view.
        finish();
    }

    /**
     * Builds a comma-terminated list of selected rack ids, e.g. ids 12 and 15 give "12,15,". As a
     * side effect it saves each reading record found by book id with its shelf flag cleared.
     */
    private String getDelIdStr() {
        StringBuilder delIdStr = new StringBuilder();
        List<BookShelfDto.ItemDto> select = mShelfEditAdapter.getAllSelectList();

        for (BookShelfDto.ItemDto dto : select) {
            BookRecordDto bookRecordDto = BookUtils.getInstance().queryBookRecord(dto.getBook_id());
            if (null != bookRecordDto){
                bookRecordDto.setAddShelf(false);
                bookRecordDto.save();
            }
            delIdStr.append(dto.getRack_id()).append(",");
        }

        return delIdStr.toString();
    }

    /**
     * 页面跳转
     */
    public static void intoEditActivity(Activity activity, int contentType, String bookListJson) {
        // Callers pass the shelf list already serialized as JSON, which initRy parses back into
        // items.
        Intent intent = new Intent(activity, BookShelfEditActivity.class);
        intent.putExtra("bookListJson", bookListJson);
        intent.putExtra("contentType", contentType);
        startActivityWithLog(activity, intent);

    }

    /**
     * Writes a fixed debug log line, then starts the intent; a null intent is ignored after the
     * log.
     */
    public static void startActivityWithLog(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        activity.startActivity(intent);
    }

}
