/*
 * Drives a three-level expandable list. The constructor registers one provider per level.
 * getItemType maps each node's class to 1, 2 or 3, the same numbers those providers return from
 * getItemViewType, so each node is drawn by its own level's provider. A node of any other class
 * gets -1, and no provider here is registered for -1.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.module.main.dto.FeedBackQaFirstNode;
import com.evvodex.landxs.module.main.dto.FeedBackQaSecondNode;
import com.evvodex.landxs.module.main.dto.FeedBackQaThirdNode;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class FeedBackQaAdapter extends BaseNodeAdapter {

    public FeedBackQaAdapter() {
        super();
        addNodeProvider(new FeedBackFirstProvider());
        addNodeProvider(new FeedBackSecondProvider());
        addNodeProvider(new FeedBackThirdProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FeedBackQaFirstNode){
            return 1;
        }else if (node instanceof FeedBackQaSecondNode){
            return 2;
        }else if (node instanceof FeedBackQaThirdNode){
            return 3;
        }
        return -1;

    }
}
