/*
 * Shows recommended search terms, capping each row's content width, showing a hot icon for hot
 * entries, and reporting a book exposure for the search page on every bind.
 */
package com.evvodex.landxs.module.main.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.SearchRecommendDto;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchRecommendAdapter extends BaseQuickAdapter<SearchRecommendDto, BaseViewHolder> {

    /**
     * Computed once per adapter from the screen width at construction; e.g. on a 1080 px screen
     * where 24dp is 72 px, the cap is 540 - 72 = 468 px.
     */
    private final int maxWidth = SizeUtil.getScreenWidth() / 2 - SizeUtil.dp2px(24.0F);

    public SearchRecommendAdapter() {
        super(R.layout.adapter_search_recommend);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchRecommendDto item) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.<LinearLayout>getView(R.id.ll_content).getLayoutParams();
        // matchConstraintMaxWidth limits only a match-constraint (0dp) width; setting the params
        // back applies the cap to the view.
        layoutParams.matchConstraintMaxWidth = maxWidth;
        helper.<LinearLayout>getView(R.id.ll_content).setLayoutParams(layoutParams);
        // The hot icon is removed when is_hot is 0 and shown for any other value.
        helper.setText(R.id.search_history_tv, item.getTitle()).setGone(R.id.search_history_iv, item.getIs_hot() == 0);

        // 搜索页上报曝光事件
        EventUtils.reportBookExposureEvent(item.getBook_id(), AppEventPosition.SEARCH.getPosition());
    }
}
