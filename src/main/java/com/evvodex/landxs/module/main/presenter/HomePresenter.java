/*
 * Provides two small lookups for the home screen: a random hot search word, and the details of a
 * coin order. Both requests run on the IO scheduler, with callbacks on the main thread bound to
 * the lifecycle provider. For both, failures are swallowed, and the view receives no callback when
 * a request fails.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.book.dto.SearchRecommendDto;
import com.evvodex.landxs.module.main.view.HomeView;
import com.evvodex.landxs.module.recharge.dto.TeenFoldCoinReceiveDto;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Random;

public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(HomeView view) {
        this.attachView(view);
    }


    /**
     * 获取搜索热搜词
     */
    public void getSearchHotWords() {
        // Search recommendations are requested with the fixed type 2.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getSearchRecommend(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        List<SearchRecommendDto> searchRecommendDtoList = (List<SearchRecommendDto>) data;
                        // A null or empty list produces no callback, so the view is not told about
                        // an empty result.
                        if (isViewAttached() && searchRecommendDtoList != null && !searchRecommendDtoList.isEmpty()) {
                            // nextInt(size) returns a value from 0 to size-1; for example, a size
                            // of 5 picks one of indexes 0 to 4, and the title at that index is
                            // what the view receives.
                            int index = new Random().nextInt(searchRecommendDtoList.size());
                            if (index < searchRecommendDtoList.size()) {
                                view.onGetSearchHotWordsSuccess(searchRecommendDtoList.get(index).getTitle());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /**
     * 获取 TeenFold 金币订单信息
     */
    public void getTeenFoldOrderInfo(String cbOrderNo) {
        // cbOrderNo is passed to the endpoint unchanged, without a null check.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getTeenFoldCoinOrderInfo(cbOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // The cast assumes the payload was decoded as TeenFoldCoinReceiveDto.
                        TeenFoldCoinReceiveDto dto = (TeenFoldCoinReceiveDto) data;
                        if (isViewAttached()) {
                            view.onGetTeenFoldOrderInfoSuccess(dto);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }
}
