/*
 * Shows a feed of comments in two row layouts. Type 1 adds a tappable book card below the comment;
 * type 2 adds the comment's photos, either as one large image or as a three-column grid. Both
 * types share the publisher header and the text, time, like and reply rows through setPublisher
 * and setCommentInfo. A like tap updates the item's count and flag in place, redraws the list and
 * reports to the host through ShowPicsCallback, which also receives photo taps. Grid adapters for
 * multi-photo comments are kept in mAdapterCache by share id and reused whenever that comment is
 * bound again.
 */
package com.evvodex.landxs.module.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.CommentDto;
import com.evvodex.landxs.module.main.dto.CommentMultipleDto;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.widget.ExpandableTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CommentAdapter extends BaseMultiItemQuickAdapter<CommentMultipleDto, BaseViewHolder> implements LoadMoreModule {
    /**
     * 照片适配器缓存
     */
    private final Map<String, BaseQuickAdapter> mAdapterCache;
    /**
     * 照片展示回调接口
     */
    private ShowPicsCallback mShowPicsCallback;

    /**
     * Both row types are registered here, and every item must be a CommentDto, because convert
     * casts each one to that type.
     */
    public CommentAdapter(List<CommentMultipleDto> data) {
        super(data);
        addItemType(1, R.layout.item_comment_book);
        addItemType(2, R.layout.item_comment_pics);
        mAdapterCache = new HashMap<>();
    }

    // 照片展示回调
    public interface ShowPicsCallback {
        /**
         * selectPosition is the index of the tapped photo within list.
         */
        void onShowPics(int selectPosition, ArrayList<String> list);

        /**
         * praise_flag is "1" when the tap has just liked the comment and "2" when it has removed
         * the like.
         */
        void onSubmitMomentPraise(String share_id, String praise_flag);
    }

    public void setShowPicsCallback(ShowPicsCallback showPicsCallback) {
        mShowPicsCallback = showPicsCallback;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CommentMultipleDto multipleBean) {
        // Types 1 and 2 both cast to CommentDto; any other type is left unbound.
        int itemViewType = baseViewHolder.getItemViewType();

        switch (itemViewType) {
            case 1:
                setFirstData(baseViewHolder, (CommentDto) multipleBean);
                break;
            case 2:
                setSecondData(baseViewHolder, (CommentDto) multipleBean);
                break;
            default:
                break;
        }
    }

    // 第一种布局数据
    private void setFirstData(BaseViewHolder baseViewHolder, CommentDto item) {
        // 用户信息
        setPublisher(baseViewHolder, item.getPublisher());
        // 点赞,回复数量等
        setCommentInfo(baseViewHolder, item);

        // 书籍小面版
        CommentDto.ShareBook shareBook = item.getShare_book();
        // When no book is attached, the whole book card binding, including its tap handler, is
        // skipped.
        if (null != shareBook) {
            GlideUtils.loadImg(shareBook.getBook_pic(), baseViewHolder.getView(R.id.iv_book_cover), R.mipmap.ic_book_cover_default);
            // The read count is shortened by NumFormatUtils.getWordsAuto and then inserted into
            // the page_comment_read_num template.
            baseViewHolder.setText(R.id.tv_read_num, String.format(getContext().getResources().getString(R.string.page_comment_read_num), NumFormatUtils.getWordsAuto(shareBook.getRead_num())));
            baseViewHolder.getView(R.id.iv_book_cover).setOnClickListener(new OnPreventFastClickListener() {
                @Override
                public void onPreventFastClick(View v) {
                    BookReaderDto bookReaderDto = new BookReaderDto();
                    bookReaderDto.setTitle(shareBook.getTitle());
                    bookReaderDto.setBook_id(shareBook.getBook_id());
                    bookReaderDto.setBook_pic(shareBook.getBook_pic());
                    // Only an already_in_rack value of "1" marks the book as on the shelf; any
                    // other value, including null, counts as not added.
                    bookReaderDto.setAddShelf("1".equals(shareBook.getAlready_in_rack()));
                    // 打开书籍阅读界面
                    IntentUtils.intoBookReader(getContext(), shareBook.getBook_id(), -1, bookReaderDto, AppEventSource.UNKNOWN.getSource());
                    // 统计点击图片卡片事件
                    EventUtils.sendAnalyticsEvent("moment_pic_book", shareBook.getBook_id());
                }
            });
        }
    }

    // 设置用户信息数据
    private void setPublisher(BaseViewHolder baseViewHolder, CommentDto.Publisher publisher) {
        if (publisher != null) {
            GlideUtils.loadCircleImg(publisher.getAvatar(), baseViewHolder.getView(R.id.iv_user_avatar), R.mipmap.ic_comment_avatar_default);
            baseViewHolder.setText(R.id.tv_user_name, publisher.getUsername());
        }
    }

    // 点赞,回复数量等数据设置
    private void setCommentInfo(BaseViewHolder baseViewHolder, CommentDto item) {
        // The comment view is shared by both layouts, so both must contain tv_user_comment,
        // ll_like and the other ids bound here.
        ExpandableTextView expandTextView = baseViewHolder.getView(R.id.tv_user_comment);
        // Null or empty comment text hides the view; otherwise the text is set along with the
        // share id converted to an int.
        if (TextUtils.isEmpty(item.getComment())) {
            expandTextView.setVisibility(View.GONE);
        } else {
            expandTextView.setVisibility(View.VISIBLE);
            expandTextView.setText(item.getComment(), NumFormatUtils.formatToInt(item.getShare_id()));
        }
        // The creation time is shown relative to now by DateUtils.getBeforeTime.
        baseViewHolder.setText(R.id.tv_user_comment_time, DateUtils.getBeforeTime(getContext(), item.getCreate_time()));
        baseViewHolder.setText(R.id.tv_user_like_num, item.getPraise());
        baseViewHolder.setText(R.id.tv_user_comment_num, item.getDiscuss_num());
        baseViewHolder.setImageResource(R.id.iv_like_status, "1".equals(item.getAlready_praise()) ? R.mipmap.ic_like_selected : R.mipmap.ic_like_no_selected);
        // 动态点赞事件
        baseViewHolder.getView(R.id.ll_like).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Praise is stored as a string. For example, "12" with already_praise "1" becomes
                // "11" and the flag turns "0"; with flag "0" it becomes "13" and the flag turns
                // "1". The count is changed before the flag flips, so both read the old flag.
                int praiseNum = NumFormatUtils.formatToInt(item.getPraise());
                if ("1".equals(item.getAlready_praise())) {
                    praiseNum--;
                } else {
                    praiseNum++;
                }
                item.setPraise(praiseNum + "");
                baseViewHolder.setText(R.id.tv_user_like_num, item.getPraise());
                item.setAlready_praise("1".equals(item.getAlready_praise()) ? "0" : "1");
                // The like icon is only set in setCommentInfo, so the full rebind is what makes it
                // reflect the new flag; the count text was already updated on this holder.
                notifyDataSetChanged();
                if (null != mShowPicsCallback) {
                    // Runs after the flip, so a new flag of "1" reports "1" and any other value
                    // reports "2"; the host receives the new state, not the old one.
                    mShowPicsCallback.onSubmitMomentPraise(item.getShare_id(), !"1".equals(item.getAlready_praise()) ? "2" : "1");
                }
            }
        });
    }

    // 第二种布局数据
    private void setSecondData(BaseViewHolder baseViewHolder, CommentDto item) {
        // 用户信息
        setPublisher(baseViewHolder, item.getPublisher());

        // 点赞,回复数量等
        setCommentInfo(baseViewHolder, item);

        // 照片组
        RecyclerView pictureRecyclerView = baseViewHolder.getView(R.id.ry_pics);
        // 单个照片
        ImageView singleImage = baseViewHolder.getView(R.id.iv_singe_pic);
        // Zero or null photos hide both views, exactly one photo uses the single image, and two or
        // more use the grid.
        if (item.getShare_photos() == null || item.getShare_photos().isEmpty()) {
            // 单个照片隐藏
            singleImage.setVisibility(View.GONE);
            // 照片列表,隐藏
            pictureRecyclerView.setVisibility(View.GONE);
        } else if (item.getShare_photos().size() == 1) {
            // 单张照片展示
            singleImage.setVisibility(View.VISIBLE);
            // 照片列表,隐藏
            pictureRecyclerView.setVisibility(View.GONE);

            GlideUtils.loadImg(item.getShare_photos().get(0), singleImage, R.mipmap.ic_comment_cover_default);
            // 单张照片跳转
            singleImage.setOnClickListener(new OnPreventFastClickListener() {
                @Override
                public void onPreventFastClick(View v) {
                    // Only the one photo is passed, at index 0.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(item.getShare_photos().get(0));
                    mShowPicsCallback.onShowPics(0, list);
                }
            });
        } else {
            // 单个照片隐藏
            singleImage.setVisibility(View.GONE);
            // 照片列表,展示
            pictureRecyclerView.setVisibility(View.VISIBLE);
            // A new three-column GridLayoutManager is set on every bind of a multi-photo row.
            pictureRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The lookup by share id lets a rebound comment reuse its adapter; two comments with
            // the same share id would share one adapter.
            CommentPicsAdapter commentPicsAdapter = (CommentPicsAdapter) mAdapterCache.get(item.getShare_id());
            if (null == commentPicsAdapter) {
                commentPicsAdapter = new CommentPicsAdapter();
                mAdapterCache.put(item.getShare_id(), commentPicsAdapter);
            }
            pictureRecyclerView.setAdapter(commentPicsAdapter);
            // setList replaces the grid contents with this comment's photos on every bind, so a
            // reused adapter never shows stale photos.
            commentPicsAdapter.setList(item.getShare_photos());
            commentPicsAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (null != mShowPicsCallback) {
                    // The grid's current data is copied into a new ArrayList because the callback
                    // requires that type; position is the index of the tapped cell.
                    mShowPicsCallback.onShowPics(position, new ArrayList<>(((CommentPicsAdapter) adapter).getData()));
                }
            });
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Supplies the load-more module that the library attaches to adapters implementing
        // LoadMoreModule.
        return new BaseLoadMoreModule(adapter);
    }
}
