/*
 * Callbacks for a Google Pay verification result; on success the book id is passed along with the
 * verification data.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;

public interface FeedBackView {
    void onGooglePayVerifySuccess(GooglePayVerifyDto data, String book_id);

    void onGooglePayVerifyFailed(int code, String msg);
}
