/*
 * Loads the banner and column lists for the recommendation screen for a given type string. Each is
 * a lifecycle-bound request delivered on the main thread to the view, but only while the view is
 * attached.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.view.RecommendView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    public RecommendPresenter(RecommendView view) {
        super.attachView(view);
    }

    // 获取轮播图
    public void getBookStoreBanner(String type) {
        // The type string goes to the banner endpoint unchanged; a failed request is dropped, so
        // the view keeps any banner it already shows.
        RetrofitUtil.getInstance().initRetrofit().getBookStoreBanner(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<List>() {
                    @Override
                    public void onSuccess(List bannerDtoList) {
                        if (isViewAttached()) {
                            view.onBannerSuccess(bannerDtoList);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * 获取栏目列表
     */
    public void getColumnList(String type) {
        // The same type string selects which columns are fetched.
        RetrofitUtil.getInstance().initRetrofit().getColumnList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<List>() {
                    @Override
                    public void onSuccess(List mainRecommendDtos) {
                        if (isViewAttached()) {
                            view.onGetBookLibListSuccess(mainRecommendDtos);
                        }
                    }

                    // Unlike the banner call, a failed column request reaches the view through
                    // onGetBookLibListFailed, without the code or message.
                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onGetBookLibListFailed();
                        }
                    }
                });
    }

}
