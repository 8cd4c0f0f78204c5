/*
 * Adds a novel to the shelf from a web view screen and reports the outcome to a WebViewView. The
 * request runs on the io scheduler and calls back on the main thread, but only while the view is
 * attached.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.main.view.WebViewView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WebViewPresenter extends BasePresenter<WebViewView> {
    public WebViewPresenter(WebViewView view) {
        super.attachView(view);
    }

    /**
     * The id always goes to the novel endpoint, unlike the type-switched shelf adds elsewhere in
     * this package.
     */
    public void addBookRack(String bookId) {
        RetrofitUtil.getInstance().initRetrofit().addNovelRack(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        AddBookShelfDto dto = (AddBookShelfDto) o;
                        // Success tells the view only that the add went through; no data from the
                        // response is passed on.
                        if (isViewAttached()) view.onAddBookShelfSuccess();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Passes both the server code and the message, so the view can react to
                        // each failure case.
                        if (isViewAttached()) view.onAddBookShelfFail(code, msg);
                    }
                });
    }
}
