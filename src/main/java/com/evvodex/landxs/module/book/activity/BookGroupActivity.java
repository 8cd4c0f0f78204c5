/*
 * Shows a group of books in a swiping pager, with the selected book's title, up to two tags, read
 * count, shelf state and a preview chapter below it. loadData asks the presenter for the list by
 * the id taken from the intent, and onGetBookListSuccess builds the adapter and selects the first
 * item. Each selection goes through refreshCurrentInfo, which also shows a loading indicator and
 * requests that book's chapter; the chapter callbacks dismiss it. The shelf button records the
 * requested book in shelfRequestBook so the success callback marks that book. "Read now" opens the
 * reader in preview mode.
 */
package com.evvodex.landxs.module.book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityBookGroupBinding;
import com.evvodex.landxs.module.book.adapter.BookGroupListAdapter;
import com.evvodex.landxs.module.book.dto.BookGroupItemDto;
import com.evvodex.landxs.module.book.dto.BookGroupListDto;
import com.evvodex.landxs.module.book.presenter.BookGroupPresenter;
import com.evvodex.landxs.module.book.view.BookGroupView;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.widget.ScalePageTransformer;

public class BookGroupActivity extends BaseActivity<ActivityBookGroupBinding, BookGroupPresenter> implements BookGroupView {

    /**
     * Intent extra key, written by intoBookGroupActivity and read in initView.
     */
    private static final String BOOK_GROUP_ID = "book_group_id";

    private String bookGroupId;

    /**
     * The book on the pager's current page, null until a list with at least one item loads; both
     * buttons ignore taps while it is null.
     */
    private BookGroupItemDto currentBook;

    /**
     * Book whose add to shelf request is in flight.
     */
    private BookGroupItemDto shelfRequestBook;

    private BookGroupListAdapter mBookGroupListAdapter;

    /**
     * Starts this screen for one group id, which initView requires to be non-empty.
     */
    public static void intoBookGroupActivity(Context context, String bookGroupId) {
        Intent intent = new Intent(context, BookGroupActivity.class);
        intent.putExtra(BOOK_GROUP_ID, bookGroupId);
        context.startActivity(intent);
    }

    @Override
    public BookGroupPresenter initPresenter() {
        return new BookGroupPresenter(this);
    }

    @Override
    public ActivityBookGroupBinding initViewBinding() {
        return ActivityBookGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing or empty id finishes the screen and returns before the pager and listeners are
        // set up; loadData checks the id again before requesting anything.
        if (getIntent() != null) {
            bookGroupId = getIntent().getStringExtra(BOOK_GROUP_ID);
            if (TextUtils.isEmpty(bookGroupId)) {
                finish();
                return;
            }
        }
        initViewPager();
        initListener();
    }

    private void initViewPager() {
        // Keeps three pages on each side alive with a 13dp gap, and draws them in reverse order
        // through ScalePageTransformer, so the neighbouring pages stay visible beside the current
        // one.
        mViewBinding.vpBookGroup.setOffscreenPageLimit(3);
        mViewBinding.vpBookGroup.setPageMargin(SizeUtil.dp2px(13.0F));
        mViewBinding.vpBookGroup.setPageTransformer(true, new ScalePageTransformer());
    }

    private void initListener() {
        mViewBinding.ivClose.setOnClickListener(this::closeOnClick);
        // Forward touches on the container to the pager so the side pages can be swiped
        mViewBinding.llVpContainer.setOnTouchListener(this::listTouch);

        mViewBinding.vpBookGroup.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentBook in step with the page shown, so the shelf and read buttons act
                // on the visible book.
                currentBook = mBookGroupListAdapter.getItem(position);
                refreshCurrentInfo(currentBook);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewBinding.ivAddBookshelf.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (currentBook == null) {
                    return;
                }
                // An already shelved book sends no request and shows no loading indicator.
                if (currentBook.isIs_user_book()) {
                    return;
                }
                showLoading();
                // Remembers the requested book so the success callback updates it even if the user
                // swipes to another page before the reply arrives.
                shelfRequestBook = currentBook;
                mPresenter.addBookRack(currentBook.getBook_id());
            }
        });

        mViewBinding.tvReadNow.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (currentBook == null) {
                    return;
                }
                openReader(currentBook);
            }
        });
    }

    private void closeOnClick(View v) {
        finish();
    }

    private boolean listTouch(View v, MotionEvent event) {
        // Returns the pager's own result, so the container consumes the touch only when the pager
        // handles it.
        return mViewBinding.vpBookGroup.dispatchTouchEvent(event);
    }

    private void openReader(BookGroupItemDto groupItemDto) {

        BookReaderDto bookReaderDto = new BookReaderDto();
        bookReaderDto.setTitle(groupItemDto.getTitle());
        bookReaderDto.setBook_id(groupItemDto.getBook_id());
        bookReaderDto.setBook_pic(groupItemDto.getBook_pic());
        bookReaderDto.setUpdate_status(groupItemDto.getUpdate_status());
        // Passes the item's shelf state to the reader, so it knows whether the book is already on
        // the shelf.
        bookReaderDto.setAddShelf(groupItemDto.isIs_user_book());

        bookReaderDto.setPreview(true);

        IntentUtils.intoBookReader(mContext, bookReaderDto.getBook_id(), -1, bookReaderDto, AppEventSource.UNKNOWN.getSource());
    }

    private void refreshCurrentInfo(BookGroupItemDto bookGroupItemDto) {

        if (bookGroupItemDto != null) {

            mViewBinding.tvBookName.setText(bookGroupItemDto.getTitle());

            // Both tags are hidden first so a book with fewer tags doesn't keep the previous
            // page's text; only indices 0 and 1 are shown, so tags ["a","b","c"] give tag1 "a",
            // tag2 "b", and "c" is dropped.
            mViewBinding.tvBookTag1.setVisibility(View.GONE);
            mViewBinding.tvBookTag2.setVisibility(View.GONE);

            if (bookGroupItemDto.getBook_tag() != null) {
                for (int i = 0; i < bookGroupItemDto.getBook_tag().size(); i++) {
                    if (i == 0) {
                        mViewBinding.tvBookTag1.setVisibility(View.VISIBLE);
                        mViewBinding.tvBookTag1.setText(bookGroupItemDto.getBook_tag().get(i));
                    } else if (i == 1) {
                        mViewBinding.tvBookTag2.setVisibility(View.VISIBLE);
                        mViewBinding.tvBookTag2.setText(bookGroupItemDto.getBook_tag().get(i));
                    }
                }
            }

            // The read count falls back to "0" when extend is null; the value is then formatted by
            // NumFormatUtils.getWordsAuto before it goes into the views string.
            String readNum = "0";

            if (bookGroupItemDto.getExtend() != null) {
                readNum = bookGroupItemDto.getExtend().getRead_num();
            }
            readNum = NumFormatUtils.getWordsAuto(readNum);

            mViewBinding.tvReaderNum.setText(String.format(getString(R.string.page_book_group_views), readNum));

            mViewBinding.ivAddBookshelf.setImageResource(bookGroupItemDto.isIs_user_book() ? R.mipmap.ic_book_detail_added : R.mipmap.ic_book_detail_no_added);

            // Every selection starts a new chapter request, so swiping quickly sends one request
            // per page landed on.
            getChapterContent(bookGroupItemDto.getBook_id(), bookGroupItemDto.getSection_id());
        }

    }

    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(bookGroupId)) {
            mPresenter.getBookGroupList(bookGroupId);
        }
    }

    @Override
    public void onGetBookListSuccess(BookGroupListDto bookGroupListDto) {
        // A new adapter is built on each successful load, and the first item is selected by hand
        // here; with an empty list currentBook stays null and both buttons do nothing.
        if (bookGroupListDto != null && bookGroupListDto.getItems() != null) {
            mBookGroupListAdapter = new BookGroupListAdapter(this);
            mViewBinding.vpBookGroup.setAdapter(mBookGroupListAdapter);
            mBookGroupListAdapter.addAll(bookGroupListDto.getItems());
            if (!bookGroupListDto.getItems().isEmpty()) {
                currentBook = bookGroupListDto.getItems().get(0);
                refreshCurrentInfo(currentBook);
            }
        }
    }

    @Override
    public void onGetBookListFailed(int code, String msg) {

    }

    @Override
    public void onAddShelfSuccess() {
        // Marks the requested book as shelved, so further taps on the shelf button send nothing.
        BookGroupItemDto addedBook = shelfRequestBook;
        addedBook.setIs_user_book(true);
        // The icon is changed only if the requested book is still on screen; otherwise the updated
        // flag is shown when that page is selected again, because refreshCurrentInfo reads
        // is_user_book.
        if (addedBook == currentBook) {
            mViewBinding.ivAddBookshelf.setImageResource(R.mipmap.ic_book_detail_added);
        }
        dismissLoading();
        ToastUtils.show(mContext, getString(R.string.book_add_shelf_success));
        // Posts the shelved book's id on the bus as a novel, so any subscribers can update their
        // own state.
        BusManager.getBus().post(new AddBookShelfEvent(ContentType.NOVEL, addedBook.getBook_id()));
    }

    @Override
    public void onAddShelfFailed(int code, String msg) {

    }

    private void getChapterContent(String book_id, String section_id) {
        showLoading();
        mPresenter.getChapterContentFromNet(book_id, section_id);
    }

    @Override
    public void onLoadChapterSuccess(String chapterName, String chapterContent) {
        dismissLoading();
        mViewBinding.tvChapterTitle.setVisibility(View.VISIBLE);
        mViewBinding.tvChapterContent.setVisibility(View.VISIBLE);
        mViewBinding.tvChapterTitle.setText(chapterName);
        mViewBinding.tvChapterContent.setText(chapterContent);
    }

    @Override
    public void onLoadChapterFailed(int chapterType) {
        dismissLoading();

        // Failure hides both chapter views and clears their text, so the previous book's chapter
        // is not left on screen.
        mViewBinding.tvChapterTitle.setVisibility(View.GONE);
        mViewBinding.tvChapterContent.setVisibility(View.GONE);
        mViewBinding.tvChapterTitle.setText("");
        mViewBinding.tvChapterContent.setText("");
    }
}
