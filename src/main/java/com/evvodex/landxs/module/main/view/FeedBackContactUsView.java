/*
 * Callbacks for a contact-us feedback screen: the results of uploading images, which return a list
 * of UploadImgDto, and of submitting feedback. Each failure carries the code and message.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.main.dto.FeedbackDto;
import com.evvodex.landxs.module.main.dto.UploadImgDto;

import java.util.List;

public interface FeedBackContactUsView {
    void onUploadSuccess(List<UploadImgDto> data);

    void onUploadFailed(int code, String msg);

    void onFeedBackSuccess(FeedbackDto data);

    void onFeedBackFailed(int code, String msg);
}
