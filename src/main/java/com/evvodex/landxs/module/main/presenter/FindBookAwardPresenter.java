/*
 * Adds one book to the user's shelf by its id and tells the attached FindBookAwardView whether
 * that worked. The request runs on the IO scheduler, and its callbacks arrive on the main thread.
 * Failures pass the server code and message through. Success is reported with no payload. Both
 * callbacks check that the view is still attached.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.main.view.FindBookAwardView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FindBookAwardPresenter extends BasePresenter<FindBookAwardView> {
    public FindBookAwardPresenter(FindBookAwardView view) {
        this.attachView(view);
    }

    /**
     * bookId goes unchanged to the addNovelRack endpoint; there is no null or empty check here.
     */
    public void addBookRack(String bookId) {

        RetrofitUtil.getInstance()
                .initRetrofit()
                .addNovelRack(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onAddShelfFailed(code, msg);
                        }

                    }

                    @Override
                    public void onSuccess(Object data) {
                        AddBookShelfDto addBookShelfDto = (AddBookShelfDto) data;

                        if (isViewAttached()) {
                            // The success callback carries no data, so the view learns only that
                            // the add succeeded.
                            view.onAddShelfSuccess();
                        }

                    }
                });
    }
}
