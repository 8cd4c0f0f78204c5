/*
 * Fetches one page of the coin trade record and passes the CoinRecordDto to the attached view, or
 * the error code and text on failure. The request runs on the IO scheduler, returns on the main
 * thread and is bound to the view's lifecycle.
 */
package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.recharge.dto.CoinRecordDto;
import com.evvodex.landxs.module.recharge.view.RechargeRecordView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RechargeRecordPresenter extends BasePresenter<RechargeRecordView> {
    /**
     * Attaching at construction means results can reach the view from the first call until it is
     * detached.
     */
    public RechargeRecordPresenter(RechargeRecordView rechargeRecordView) {
        super.attachView(rechargeRecordView);
    }

    /**
     * 获取充值记录
     *
     * @param page 页数
     * @param size 每页数
     */
    public void getCoinRecord(int page, int size, int listType) {
        // page, size and listType are passed straight to the server without any range checks, so page
        // numbering follows the server's convention.
        RetrofitUtil.getInstance().initRetrofit().getCoinRecord(page, size, listType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // The page arrives as a single CoinRecordDto object.
                        CoinRecordDto list = (CoinRecordDto) data;
                        if (isViewAttached()) {
                            view.onGetTradeRecordSuccess(list);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            // Failure passes the numeric code as well as the text, so the view can
                            // react to specific codes.
                            view.onGetTradeRecordFailed(code, error);
                        }
                    }
                });
    }
}
