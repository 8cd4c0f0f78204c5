/*
 * Fills one grid cell per photo URL, passing ic_comment_cover_default to GlideUtils.loadImg.
 * CommentAdapter creates one of these for each multi-photo comment and caches it.
 */
package com.evvodex.landxs.module.main.adapter;


import androidx.annotation.NonNull;

import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentPicsAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public CommentPicsAdapter() {
        super(R.layout.item_comment_pics_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String picUrl) {
        // Each item is the image URL itself, so the data list is exactly the list of photos.
        GlideUtils.loadImg(picUrl, baseViewHolder.getView(R.id.iv_pic), R.mipmap.ic_comment_cover_default);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Same load-more factory as the other adapters.
        return new BaseLoadMoreModule(adapter);
    }
}
