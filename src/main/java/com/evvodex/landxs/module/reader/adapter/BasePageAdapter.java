/*
 * Binds each page of reader text into the item_read_page layout through BaseQuickAdapter. convert
 * re-reads text size, page mode and theme colours from the ReaderConfig and ReaderLoadHelp
 * singletons on every bind, so calling notifyUi is how a settings change reaches the visible
 * pages. Only adapter position 0 gets a styled chapter heading, and only the last item shows the
 * bottom spacer.
 */
package com.evvodex.landxs.module.reader.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.dto.TextPageDto;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.module.reader.help.ReaderLoadHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

/**
 * 阅读页面适配器
 */
public class BasePageAdapter extends BaseQuickAdapter<TextPageDto, BaseViewHolder> {
    /**
     * Read when a tap happens rather than at bind time, so a listener set after binding still
     * works; it may stay null.
     */
    private OnClickListener mOnClickListener;

    public BasePageAdapter() {
        super(R.layout.item_read_page);
    }

    /**
     * 刷新UI
     */
    public void notifyUi() {
        notifyDataSetChanged();
    }


    /**
     * 阅读页面点击监听接口
     */
    public interface OnClickListener {
        void onClick();
    }

    /**
     * 设置阅读界面点击监听
     *
     * @param listener OnClickListener
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, TextPageDto textPageDto) {

        TextView tvBookTitle = holder.getView(R.id.tv_book_title);

        TextView tvContent = holder.getView(R.id.tv_content);
        View vEmpty = holder.getView(R.id.v_end_empty);

        // Sizes are set on the Paint in pixels converted from sp: the title is fixed at 14sp,
        // while the body follows the configured reader size.
        tvBookTitle.getPaint().setTextSize(SizeUtil.sp2px(14.0F));
        tvContent.getPaint().setTextSize(SizeUtil.sp2px(ReaderConfig.getInstance().getTextSize()));


        // 1.设置内容文本显示
        if (holder.getAdapterPosition() == 0){
            // The heading spans cover 0 to the chapter title length, so content must start with
            // the title; a configured size of 18sp gives a bold 20sp title above 18sp body text.
            SpannableString spannableString = new SpannableString(textPageDto.getContent());

            // 章节标题字号比正文大2sp
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtil.sp2px(ReaderConfig.getInstance().getTextSize()
                    + 2)), 0, textPageDto.getChapterTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 章节标题加粗
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, textPageDto.getChapterTitle().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 前4个字符使用当前主题的正文颜色
            spannableString.setSpan(new ForegroundColorSpan(ReaderLoadHelp.getInstance()
                    .getBgOrTextColor(getContext(), ReaderConfig.getInstance().getReadBgTheme(),3)),
                    0, 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvContent.setText(spannableString);
        }else {
            // Every page after position 0 gets plain text, so a reused view loses the heading
            // styling here.
            tvContent.setText(textPageDto.getContent());
        }

        //设置书名显示
        tvBookTitle.setText(textPageDto.getBookTitle());
        // Visible only on the first list item, when its chapterPos is 0 and the reader is in
        // scroll mode; otherwise GONE, so it takes no space.
        tvBookTitle.setVisibility(textPageDto.getChapterPos() == 0
                && holder.getAdapterPosition() == 0
                && ReaderConfig.PAGE_MODE_SCROLL == ReaderConfig.getInstance().getPageMode() ?
                View.VISIBLE : View.GONE);

        tvBookTitle.setTextColor(ReaderLoadHelp.getInstance()
                .getBgOrTextColor(getContext(), ReaderConfig.getInstance().getReadBgTheme(),2));

        //设置阅读颜色
        tvContent.setTextColor(ReaderLoadHelp.getInstance()
                .getBgOrTextColor(getContext(), ReaderConfig.getInstance().getReadBgTheme(),3));
        // 2.如果是最后一页，增加底部空白
        if (holder.getAdapterPosition() == getData().size() - 1) {
            // A one-page list gets both the heading and the spacer; both branches set visibility
            // because holders are reused.
            vEmpty.setVisibility(View.VISIBLE);
        } else {
            vEmpty.setVisibility(View.GONE);
        }

        // 3.设置点击事件
        tvContent.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (Objects.nonNull(mOnClickListener)) {
                    mOnClickListener.onClick();
                }
            }
        });
    }

}
