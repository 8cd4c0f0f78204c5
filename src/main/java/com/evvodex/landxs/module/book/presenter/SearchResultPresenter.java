/*
 * Presenter for search results that chooses one of three search endpoints by a numeric type and
 * sends the resulting page, or the failure message, to the view. Types 1, 2 and 3 select the
 * novel, audio and video searches; all three share one request and response shape, so a single
 * subscription handles whichever was chosen.
 */
package com.evvodex.landxs.module.book.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.book.dto.SearchListDto;
import com.evvodex.landxs.module.book.view.SearchResultView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchResultPresenter extends BasePresenter<SearchResultView> {

    public SearchResultPresenter(SearchResultView view) {
        super.attachView(view);
    }

    public void search(int type, String keyword, int pageNum, int pageSize) {
        // Starts as null so the check below can tell whether any branch matched.
        Observable<BaseDto<SearchListDto>> observable = null;
        if (1 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().searchNovel(keyword,
                    1,
                    pageNum,
                    pageSize);
        } else if (2 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().searchAudio(keyword,
                    1,
                    pageNum,
                    pageSize);
        } else if (3 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().searchVideo(keyword,
                    1,
                    pageNum,
                    pageSize);
        }
        // Any type other than 1, 2 or 3 leaves observable null, and the method returns with no
        // request and no callback; type 4, for example, does nothing.
        if (observable == null) {
            return;
        }

        // The same io, main-thread and lifecycle chain serves all three search types, because each
        // returns Observable<BaseDto<SearchListDto>>; the fixed second argument 1 and the caller's
        // pageNum and pageSize are sent as given.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<SearchListDto>() {
                    @Override
                    public void onSuccess(SearchListDto dto) {
                        if (isViewAttached()) {
                            view.onSearchSuccess(dto);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isViewAttached()) {
                            view.onSearchFailed(errorMsg);
                        }
                    }

                });
    }
}
