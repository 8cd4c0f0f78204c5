/*
 * A slide-up chapter-list panel for one book: it inflates its layout, binds a chapter RecyclerView
 * with a fast-scroll bar, and slides the bottom panel in and out with animations loaded from
 * ReaderConfig. setData fills the panel from the chapter list cached in BookUtils, marks the
 * current chapter selected, scrolls near it and picks where the jump button goes first. Each tap
 * on the jump button scrolls to the target named by mCurrLocation and moves it to the next target,
 * while scroll-idle and handle-release events reset the target from the list's edges. Chapter
 * taps, book-detail taps and the end of the hide animation go to OnChapterClickListener, and are
 * dropped while no listener is set.
 */
package com.evvodex.landxs.module.reader.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.adapter.BookChapterListAdapter;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.widget.scrollbar.RecyclerFastScroller;

import java.util.List;

public class ReaderChapterView extends RelativeLayout {
    /**
     * Values of mCurrLocation, each naming where the next jump tap scrolls rather than where the
     * list is now: NEW goes to the last chapter, TOP to the first and CURR to the current chapter.
     */
    public static final String LOCATION_CURR = "LOCATION_CURR";
    public static final String LOCATION_TOP = "LOCATION_TOP";
    public static final String LOCATION_NEW = "LOCATION_NEW";

    /**
     * Values of mType given to setData; DETAIL shows status plus chapter count and hides the go
     * arrow, READER shows the detail-button text and lets the book header open the detail page,
     * and the two send different analytics event names.
     */
    public static final String TYPE_DETAIL = "TYPE_DETAIL";
    public static final String TYPE_READER = "TYPE_READER";

    private OnChapterClickListener mOnChapterClickListener;

    private RecyclerView mRyChapter;
    private RecyclerFastScroller mRyBar;
    private TextView mTvBookName;
    private ImageView mIvBookCover;
    private ImageView mIvBookChapterControl;
    private ImageView mIvBookStatusGo;
    private TextView mTvBookStatus;

    private ConstraintLayout mClBottom;

    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    private LinearLayoutManager mLinearLayoutManager;
    private BookChapterListAdapter mBookChapterAdapter;

    /**
     * Index of the last chapter, updated only when setData's bounds check passes, so it keeps its
     * previous value (0 at first) when the cache is null or too short.
     */
    private int mFinalChapterPos;
    private int mCurrChapterPos;

    /**
     * Always changed together with the jump icon, by setData, by each jump tap and by
     * checkScrollStatus.
     */
    private String mCurrLocation;
    private String mType;

    public ReaderChapterView(Context context) {
        this(context, null);
    }

    public ReaderChapterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderChapterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_chapter_list,
                this, true);

        mBottomInAnim = ReaderConfig.getInstance().getBottomInAnimation(getContext());
        mBottomOutAnim = ReaderConfig.getInstance().getBottomOutAnimation(getContext());

        mClBottom = contentView.findViewById(R.id.cl_bottom);
        // A clickable panel consumes touches on itself, so they do not pass through to views
        // behind it.
        mClBottom.setClickable(true);

        mIvBookChapterControl = contentView.findViewById(R.id.iv_book_chapter_control);
        mTvBookName = contentView.findViewById(R.id.tv_book_name);
        mIvBookCover = contentView.findViewById(R.id.iv_book_cover);
        mRyChapter = contentView.findViewById(R.id.ry_chapter);
        mRyBar = contentView.findViewById(R.id.ry_bar);

        mTvBookStatus = contentView.findViewById(R.id.tv_book_status);
        mIvBookStatusGo = contentView.findViewById(R.id.iv_book_status_go);

        initRy();
        initListener(contentView);
    }

    private void initRy() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRyChapter.setLayoutManager(mLinearLayoutManager);

        // 章节适配器
        mBookChapterAdapter = new BookChapterListAdapter();
        mBookChapterAdapter.setEmptyView(R.layout.layout_status_content_empty);
        mRyChapter.setAdapter(mBookChapterAdapter);

        // 设置滚动条
        mRyBar.setHidingEnabled(true);
        mRyBar.setHideDelay(2000);
        mRyBar.touchIsDrawable(true);
        mRyBar.setTouchTargetWidth(36);
        mRyBar.setBarColor(Color.TRANSPARENT);
        mRyBar.setMarginLeft(0);
        mRyBar.attachRecyclerView(mRyChapter);
        // Releasing the handle can leave the list at an edge, so the jump target is re-checked
        // then; returning false leaves the event unconsumed.
        mRyBar.setOnHandleTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                checkScrollStatus(mRyChapter);
            }
            return false;
        });

        // The tapped adapter position goes to the listener and the panel closes; with no listener
        // the tap does nothing and the panel stays open.
        mBookChapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnChapterClickListener != null) {
                mOnChapterClickListener.onReadChapter(position);
                hideMenu();
            }
        });

        mRyChapter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkScrollStatus(recyclerView);
                }
            }
        });
    }

    private void initListener(View contentView) {
        // 隐藏菜单
        contentView.findViewById(R.id.v_empty).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                hideMenu();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(view -> {
            hideMenu();
        });

        // 跳转当前阅读的章节或者最新的更新
        contentView.findViewById(R.id.iv_book_chapter_control).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // With mCurrLocation null, before any setData call, none of these branches match
                // and no scroll happens, but the analytics event is still sent.
                if (LOCATION_NEW.equals(mCurrLocation)) {
                    mCurrLocation = LOCATION_TOP;
                    mIvBookChapterControl.setImageResource(R.mipmap.ic_chapter_go_top);

                    scrollToPos(mFinalChapterPos);
                } else if (LOCATION_TOP.equals(mCurrLocation)) {
                    mCurrLocation = LOCATION_CURR;
                    mIvBookChapterControl.setImageResource(R.mipmap.ic_chapter_go_curr);

                    scrollToPos(0);
                } else if (LOCATION_CURR.equals(mCurrLocation)) {
                    mCurrLocation = LOCATION_NEW;
                    mIvBookChapterControl.setImageResource(R.mipmap.ic_chapter_go_new);

                    scrollToPos(mCurrChapterPos);
                }

                EventUtils.sendAnalyticsEvent(TYPE_DETAIL.equals(mType) ? "detail_chapter_btn_location"
                        : "read_chapter_btn_location");
            }
        });

        // 跳转书籍详情
        contentView.findViewById(R.id.cl_book_layout).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Only reader-mode panels forward header taps; in detail mode they are ignored.
                if (TYPE_READER.equals(mType) && mOnChapterClickListener != null) {
                    mOnChapterClickListener.onIntoBookDetail();
                }
            }
        });
    }

    /**
     * At the bottom edge the next tap should go to the top, and at the top edge it should go to
     * the current chapter; in between the existing target is kept. A list too short to scroll
     * matches the first branch and gets TOP.
     */
    private void checkScrollStatus(RecyclerView recyclerView) {
        if (!recyclerView.canScrollVertically(1)) {
            mCurrLocation = LOCATION_TOP;
            mIvBookChapterControl.setImageResource(R.mipmap.ic_chapter_go_top);
        } else if (!recyclerView.canScrollVertically(-1)) {
            mCurrLocation = LOCATION_CURR;
            mIvBookChapterControl.setImageResource(R.mipmap.ic_chapter_go_curr);
        }
    }

    private void scrollToPos(int chapterPos) {
        if (mLinearLayoutManager != null) {
            // Offset 0 puts the chapter's row at the top edge of the list instead of merely
            // bringing it into view.
            mLinearLayoutManager.scrollToPositionWithOffset(chapterPos, 0);
        }
    }

    /**
     * 隐藏菜单
     */
    public void hideMenu() {
        // The panel is set GONE at once while the slide-out plays; onHideMenu fires only when the
        // animation ends, and each call replaces the animation's listener with a new one.
        mClBottom.startAnimation(mBottomOutAnim);
        mClBottom.setVisibility(View.GONE);

        mBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mOnChapterClickListener != null) {
                    mOnChapterClickListener.onHideMenu();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 展示菜单
     */
    public void showMenu() {
        mClBottom.startAnimation(mBottomInAnim);
        mClBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 注册监听器
     */
    public void setOnChapterClickListener(OnChapterClickListener onChapterClickListener) {
        this.mOnChapterClickListener = onChapterClickListener;
    }

    /**
     * @param chapterPos 当前定位章节
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setData(String type, String name, String cover, String status, int chapterPos) {
        // The selection from the previous call, read before mCurrChapterPos is overwritten; on the
        // first call it is 0.
        int oldChapPos = mCurrChapterPos;
        mType = type;
        mCurrChapterPos = chapterPos;

        BookCoverUtils.setRoundIv(cover, mIvBookCover, 5);
        mTvBookName.setText(name);

        // 章节 list
        List<BookChapterDto> result = BookUtils.getInstance().getBookChapterListCache();
        // 特殊情况
        if (result != null && oldChapPos < result.size() && mCurrChapterPos < result.size()) {
            result.get(oldChapPos).setSelect(false);
            result.get(mCurrChapterPos).setSelect(true);

            mFinalChapterPos = result.size() - 1;
        }

        // The first call hands the whole list to the adapter; later calls refresh only the old and
        // new selected rows.
        if (mBookChapterAdapter.getData().isEmpty()) {
            mBookChapterAdapter.setList(result);
        } else {
            // 避免界面滚动
            mBookChapterAdapter.notifyItemChanged(oldChapPos);
            mBookChapterAdapter.notifyItemChanged(mCurrChapterPos);
        }
        // 滚动到当前章节之前几条的位置
        mRyChapter.scrollToPosition(Math.max(0, mCurrChapterPos - 3));

        // 书籍状态
        String statusText = "1".equals(status)
                ? getString(R.string.book_status_over)
                : getString(R.string.book_status_update);
        String chapterText = String.format(getString(R.string.book_chapter_num),
                result != null ? "" + result.size() : "0");
        String detailText = statusText + " · " + chapterText;
        mTvBookStatus.setText(TYPE_DETAIL.equals(mType) ? detailText : getString(R.string.dialog_reader_btn_detail));

        // 是否展示跳转
        mIvBookStatusGo.setVisibility(TYPE_DETAIL.equals(mType) ? GONE : VISIBLE);

        // 判断跳转操作
        int diffPos = (result != null ? result.size() - 1 : 0) - mCurrChapterPos;
        mCurrLocation = diffPos <= 4 ? LOCATION_TOP : LOCATION_NEW;
        mIvBookChapterControl.setImageResource(LOCATION_TOP.equals(mCurrLocation)
                ? R.mipmap.ic_chapter_go_top : R.mipmap.ic_chapter_go_new);
    }

    private String getString(int id) {
        return getContext().getResources().getString(id);
    }

    public interface OnChapterClickListener {
        // 隐藏菜单
        void onHideMenu();

        // 跳转章节
        void onReadChapter(int chapterPos);

        // 进入详情
        void onIntoBookDetail();
    }
}
