/*
 * Shows the detail page for one shared post, which is either a book share or a photo comment, with
 * a paged list of replies below it. The post arrives as a JSON string in the launching Intent.
 * initView parses the extras and then builds the header and list in initRy. After that, loadData
 * asks CommentPresenter for a page of replies, and the presenter's success and failure callbacks
 * update the reply count, the adapter and the paging state. mPageNo is shared by every path:
 * load-more increments it, refresh and status retry reset it to 1, and a failed request steps it
 * back. Tapping like flips the praise state locally, posts a CommentEvent on the bus and then
 * submits the new state through the presenter.
 */
package com.evvodex.landxs.module.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityCommentDetailBinding;
import com.evvodex.landxs.dialog.BottomCommentDialog;
import com.evvodex.landxs.module.main.adapter.CommentListAdapter;
import com.evvodex.landxs.module.main.adapter.CommentPicsAdapter;
import com.evvodex.landxs.module.main.dto.CommentDto;
import com.evvodex.landxs.module.main.dto.CommentListDto;
import com.evvodex.landxs.module.main.event.CommentEvent;
import com.evvodex.landxs.module.main.presenter.CommentPresenter;
import com.evvodex.landxs.module.main.view.CommentView;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.widget.ExpandableTextView;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the CommentView callbacks from CommentPresenter; only the discuss-list callbacks do any
 * work here, and the share-list ones are left empty.
 */
public class CommentDetailActivity extends BaseActivity<ActivityCommentDetailBinding, CommentPresenter> implements CommentView {

    private TextView mTvAllComment;
    /**
     * 1-based page of replies last requested; it must be set before each getMomentDiscussList
     * call, because refreshUi and the failure callback read it to decide between replacing,
     * appending or rolling back.
     */
    private int mPageNo = 1;
    /**
     * 评论数据
     */
    public CommentDto mCommentDto;
    /**
     * 评论列表数据适配器
     */
    public CommentListAdapter mCommentListAdapter;
    /**
     * 条目类型
     */
    private int mItemType;

    /**
     * Comes from the header view, so it is null until initHeaderView runs; the list callbacks rely
     * on initRy having already been called from initView.
     */
    public RelativeLayout mEmptyCommentView;
    /**
     * Set to an empty string when the Intent JSON could not be parsed, and requests are still sent
     * with that value.
     */
    public String mShareId;

    /**
     * Fills whichever header block matches mItemType: 1 selects the book layout and any other
     * value selects the photo layout. Only the chosen block is made visible here.
     */
    private void initHeaderView(View headerView) {
        ConstraintLayout mLayoutBook = headerView.findViewById(R.id.item_comment_book);
        ConstraintLayout mLayoutComment = headerView.findViewById(R.id.item_comment_pics);
        mEmptyCommentView = headerView.findViewById(R.id.empty_comment_view);
        mTvAllComment = headerView.findViewById(R.id.tv_all_comment);
        if (mItemType == 1) {
            //书籍
            mLayoutBook.setVisibility(View.VISIBLE);
            setPublisher(mLayoutBook);
            setCommentInfo(mLayoutBook);

            ImageView iv_book_cover = mLayoutBook.findViewById(R.id.iv_book_cover);
            TextView tv_read_num = mLayoutBook.findViewById(R.id.tv_read_num);

            View mCommentItems = mLayoutBook.findViewById(R.id.ll_comment_list);
            // Hides the header's own inline reply list; replies are shown by mCommentListAdapter
            // instead.
            mCommentItems.setVisibility(View.GONE);

            // Falls back to null when the post or its book is missing, so the cover, read count
            // and click handler are left untouched in that case.
            CommentDto.ShareBook shareBook = mCommentDto != null ? mCommentDto.getShare_book() : null;
            if (shareBook != null) {
                //封面
                GlideUtils.loadImg(shareBook.getBook_pic(), iv_book_cover, R.mipmap.ic_book_cover_default);
                tv_read_num.setText(String.format(mContext.getResources().getString(R.string.page_comment_read_num), NumFormatUtils.getWordsAuto(shareBook.getRead_num())));

                iv_book_cover.setOnClickListener(new OnPreventFastClickListener() {
                    @Override
                    public void onPreventFastClick(View v) {
                        BookReaderDto bookReaderDto = new BookReaderDto();
                        bookReaderDto.setTitle(shareBook.getTitle());
                        bookReaderDto.setBook_id(shareBook.getBook_id());
                        bookReaderDto.setBook_pic(shareBook.getBook_pic());
                        // A value of "1" in Already_in_rack is passed on as already added to the
                        // shelf; any other value, including null, gives false.
                        bookReaderDto.setAddShelf("1".equals(shareBook.getAlready_in_rack()));
                        IntentUtils.intoBookReader(mContext, shareBook.getBook_id(), -1, bookReaderDto, AppEventSource.UNKNOWN.getSource());
                    }
                });
            }
        } else {
            //评论
            mLayoutComment.setVisibility(View.VISIBLE);
            setPublisher(mLayoutComment);
            setCommentInfo(mLayoutComment);

            View mCommentItems = mLayoutComment.findViewById(R.id.ll_comment_list);
            mCommentItems.setVisibility(View.GONE);

            // When there are no photos, both picture views keep whatever visibility the layout
            // gives them.
            if (mCommentDto == null || mCommentDto.getShare_photos() == null || mCommentDto.getShare_photos().isEmpty())
                return;

            RecyclerView ryPics = mLayoutComment.findViewById(R.id.ry_pics);
            ImageView iv_singe_pic = mLayoutComment.findViewById(R.id.iv_singe_pic);
            // One photo goes into the single ImageView; two or more go into a 3-column grid, so
            // for example 5 photos fill rows of 3 and 2.
            if (mCommentDto.getShare_photos().size() == 1) {
                iv_singe_pic.setVisibility(View.VISIBLE);
                ryPics.setVisibility(View.GONE);
                GlideUtils.loadImg(mCommentDto.getShare_photos().get(0), iv_singe_pic, R.mipmap.ic_comment_cover_default);
            } else {
                iv_singe_pic.setVisibility(View.GONE);
                ryPics.setVisibility(View.VISIBLE);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                ryPics.setLayoutManager(gridLayoutManager);
                CommentPicsAdapter picsAdapter = new CommentPicsAdapter();
                ryPics.setAdapter(picsAdapter);
                picsAdapter.setList(mCommentDto.getShare_photos());
                // Opens the viewer at the tapped index with a fresh ArrayList built from the share
                // photos.
                picsAdapter.setOnItemClickListener((adapter, view, position) -> ShowPicsActivity.intoShowPicsActivity(mContext, position, new ArrayList<>(mCommentDto.getShare_photos())));
            }
        }
    }

    /**
     * 初始化recyclerView
     */
    private void initRy() {
        //初始化数据和头部视图
        mCommentListAdapter = new CommentListAdapter();
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_comment_list_view, null);
        // The header is filled before it is handed to the adapter, which also sets
        // mEmptyCommentView and mTvAllComment for later callbacks.
        initHeaderView(headerView);
        mCommentListAdapter.setHeaderView(headerView);

        //初始化
        mViewBinding.ryRefresh.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRefresh.setAdapter(mCommentListAdapter);

        mViewBinding.layoutRefresh.setEnableFooterFollowWhenLoadFinished(true);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onGetMomentDiscussListFailed undoes
                // this step if the request fails.
                mPageNo++;
                mPresenter.getMomentDiscussList(mShareId, mPageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNo = 1;
                mPresenter.getMomentDiscussList(mShareId, mPageNo);
            }
        });

        //评论
        mViewBinding.clCommentBg.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                BottomCommentDialog commentDialog = BottomCommentDialog.newInstance(1);
                commentDialog.show(getSupportFragmentManager(), "comment");
                // Sending posts the comment; once it is stored the list restarts at page 1 so the
                // new comment appears.
                commentDialog.setOnClickListener((grades, comments) -> {
                    //刷新界面
                    mPageNo = 1;
                    mPresenter.submitMomentDiscuss(mShareId, comments);
                });
            }
        });
    }

    @Override
    public int getEmptyText() {
        return R.string.page_comment_no_record;
    }

    @Override
    public CommentPresenter initPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    public ActivityCommentDetailBinding initViewBinding() {
        return ActivityCommentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewGroup getLayoutManager() {
        // Hands layoutRefresh to BaseActivity as the container used for its status layouts.
        return mViewBinding.layoutRefresh;
    }

    /**
     * 跳转评论详情界面
     *
     * @param activity
     * @param commentDto
     */
    public static void intoCommentDetailActivity(Activity activity, int itemType, int pos, String commentDto) {
        Intent in = new Intent(activity, CommentDetailActivity.class);
        in.putExtra("itemType", itemType);
        in.putExtra("pos", pos);
        in.putExtra("commentDtoJson", commentDto);
        activity.startActivity(in);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.toolBar.setOnClickListener(view -> {
            finish();
        });

        Intent intent = getIntent();
        if (intent != null) {
            // A missing pos defaults to 0, and a missing itemType defaults to 1, the book layout.
            mPos = intent.getIntExtra("pos", 0);
            mItemType = intent.getIntExtra("itemType", 1);
            String commentDto = intent.getStringExtra("commentDtoJson");
            try {
                // If parsing throws, the error is only printed and mCommentDto stays null, so
                // setPublisher and setCommentInfo return early and the header stays blank.
                mCommentDto = GsonUtil.gson().fromJson(commentDto, new TypeToken<CommentDto>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mShareId = mCommentDto != null ? mCommentDto.getShare_id() : "";
        }

        //初始化
        initRy();
    }

    /**
     * 刷新
     *
     * @param list
     */
    private void refreshUi(List<CommentListDto.Items> list) {
        // Switches to the content state and stops both the refresh and the load-more indicators
        // before the result is inspected.
        mLayoutManager.showSuccessLayout();
        mViewBinding.layoutRefresh.finishRefresh();
        mViewBinding.layoutRefresh.finishLoadMore();
        // An empty or null page marks load-more as finished with no more data. On page 1 it also
        // shows the empty view and disables load-more. On a later page the rows already shown are
        // kept, and mPageNo is not stepped back.
        if (list == null || list.isEmpty()) {
            //没有更多数据，不显示footer
            mViewBinding.layoutRefresh.finishLoadMore(0, true, true);
            //首次进入为空
            if (mPageNo == 1) {
                mEmptyCommentView.setVisibility(View.VISIBLE);
                mViewBinding.layoutRefresh.setEnableLoadMore(false);
            }
            return;
        }

        mEmptyCommentView.setVisibility(View.GONE);
        mViewBinding.layoutRefresh.setEnableLoadMore(true);
        // Page 1 replaces the adapter's rows, which covers pull-to-refresh and retry; later pages
        // are appended and load-more is marked complete.
        if (mPageNo == 1) {
            //首次进入
            mCommentListAdapter.setList(list);
        } else {
            //添加数据
            mCommentListAdapter.addData(list);
            mCommentListAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void setCommentInfo(ConstraintLayout layout) {
        if (mCommentDto == null) {
            return;
        }

        //文本
        ExpandableTextView tv_user_comment = layout.findViewById(R.id.tv_user_comment);
        // A limit of 100 collapsed lines keeps almost any comment fully shown on this page.
        tv_user_comment.setMaxCollapsedLines(100);
        tv_user_comment.setText(mCommentDto.getComment());

        TextView tv_user_comment_time = layout.findViewById(R.id.tv_user_comment_time);
        // Shows the creation time as a relative time produced by DateUtils.getBeforeTime.
        tv_user_comment_time.setText(DateUtils.getBeforeTime(mContext, mCommentDto.getCreate_time()));

        TextView tv_user_like_num = layout.findViewById(R.id.tv_user_like_num);
        tv_user_like_num.setText(mCommentDto.getPraise());
        ImageView iv_like_status = layout.findViewById(R.id.iv_like_status);
        iv_like_status.setImageResource("1".equals(mCommentDto.getAlready_praise()) ? R.mipmap.ic_like_selected : R.mipmap.ic_like_no_selected);

        //点赞
        LinearLayout ll_like = layout.findViewById(R.id.ll_like);
        ll_like.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Toggles the like locally. For example, with praise "12" and already "1", the
                // count becomes 11 and the flag becomes "0"; with already "0", the count becomes
                // 13 and the flag becomes "1". A praise value that cannot be parsed is read
                // through formatToInt.
                int likeNum = NumFormatUtils.formatToInt(mCommentDto.getPraise());
                String alreadyLike = mCommentDto.getAlready_praise();
                String praiseFlag = "1";
                if ("1".equals(alreadyLike)) {
                    likeNum = likeNum - 1;
                } else {
                    likeNum = likeNum + 1;
                }
                mCommentDto.setPraise(likeNum + "");
                tv_user_like_num.setText(mCommentDto.getPraise());
                mCommentDto.setAlready_praise("1".equals(mCommentDto.getAlready_praise()) ? "0" : "1");
                tv_user_like_num.setText(mCommentDto.getPraise());
                iv_like_status.setImageResource("1".equals(mCommentDto.getAlready_praise()) ? R.mipmap.ic_like_selected : R.mipmap.ic_like_no_selected);

                // The event is built after the local update, so it carries the new count and flag
                // along with mPos and the current discuss count.
                CommentEvent commentEvent = new CommentEvent(mPos, mCommentDto.getPraise(), mCommentDto.getAlready_praise(), mCommentDto.getDiscuss_num());
                BusManager.getBus().post(commentEvent);

                //提交点赞点踩接口
                mPresenter.submitMomentPraise(mCommentDto.getShare_id(), "1".equals(mCommentDto.getAlready_praise()) ? praiseFlag : "2");
            }
        });
    }

    private void setPublisher(ConstraintLayout layout) {
        if (mCommentDto == null) {
            return;
        }

        // The avatar and name stay as the layout's defaults when there is no publisher.
        if (mCommentDto.getPublisher() != null) {
            ImageView iv_user_avatar = layout.findViewById(R.id.iv_user_avatar);
            TextView tv_user_name = layout.findViewById(R.id.tv_user_name);
            //头像
            GlideUtils.loadCircleImg(mCommentDto.getPublisher().getAvatar(), iv_user_avatar, R.mipmap.ic_comment_avatar_default);
            tv_user_name.setText(mCommentDto.getPublisher().getUsername());
        }
    }

    /**
     * Total reply count taken from the last successful page's paging data.
     */
    public int mDiscussNum;

    /**
     * 更新评论数量
     */
    public final void setDiscussNum() {
        // A total of zero, or one that cannot be parsed, leaves the header title as it was.
        if (mDiscussNum > 0) {
            mTvAllComment.setText(String.format("%s · %s", mContext.getResources().getString(R.string.page_detail_comment_title), mDiscussNum));
        }
    }

    public int mPos;

    @Override
    public void loadData() {
        // Requests whatever page mPageNo currently holds, which is 1 on first entry.
        mPresenter.getMomentDiscussList(mShareId, mPageNo);
    }

    @Override
    public void onStatusChildClick() {
        // A status retry always starts again from page 1, so refreshUi replaces the adapter's
        // rows.
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onGetMomentShareListSuccess(List<CommentDto> momentShareDtoList) {
    }

    @Override
    public void onGetMomentShareListFailed(int code, String message) {
    }

    @Override
    public void onGetMomentDiscussListSuccess(CommentListDto momentDiscussDtoList) {
        //评论数量
        mDiscussNum = NumFormatUtils.formatToInt(momentDiscussDtoList.getPaging_data().getTotal());
        setDiscussNum();
        //更新评论列表
        refreshUi(momentDiscussDtoList.getItems());
    }

    @Override
    public void onGetMomentDiscussListFailed(int code, String message) {
        // Shows the empty view whatever the page, stops both indicators and rolls the page back.
        // For example, if load-more moved the page from 2 to 3 and the request failed, it returns
        // to 2, so the next load-more asks for page 3 again; page 1 stays 1.
        mEmptyCommentView.setVisibility(View.VISIBLE);
        mViewBinding.layoutRefresh.finishRefresh();
        mViewBinding.layoutRefresh.finishLoadMore();
        if (mPageNo > 1) {
            mPageNo--;
        }
    }
}
