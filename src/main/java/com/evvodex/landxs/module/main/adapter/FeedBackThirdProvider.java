/*
 * Renders leaf nodes of the feedback tree as view type 3, matching FeedBackQaAdapter.getItemType,
 * using the third-level layout and binding only the title text. It defines no click handling, so
 * leaves neither expand nor collapse.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.FeedBackQaThirdNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedBackThirdProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feedack_qa_third;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        FeedBackQaThirdNode entity =(FeedBackQaThirdNode) baseNode;
        baseViewHolder.setText(R.id.tv_title, entity.getTitle());

    }
}
