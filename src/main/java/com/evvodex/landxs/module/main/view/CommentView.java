/*
 * Callbacks for a comment screen. The share list arrives as a plain list and the discussion list
 * as a CommentListDto; each failure carries the server code and message.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.main.dto.CommentDto;
import com.evvodex.landxs.module.main.dto.CommentListDto;

import java.util.List;

public interface CommentView {
    void onGetMomentShareListSuccess(List<CommentDto> data);

    void onGetMomentShareListFailed(int code, String msg);

    void onGetMomentDiscussListSuccess(CommentListDto data);

    void onGetMomentDiscussListFailed(int code, String msg);
}
