/*
 * Backs the book mall screen with three requests. getCategory fetches layout sections and passes
 * them to categoryDataConvert. That method maps each section's view string to a QuickMultipleDto
 * item type, drops unsupported sections, and hands the rest to the view in one list.
 * GetYouLikeList fetches recommendation pages through getRechargeList. addBookRack adds a novel to
 * the shelf and reports the outcome. Each callback reaches the view only while it is attached.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;
import com.evvodex.landxs.module.main.view.BookMallView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BookMallPresenter extends BasePresenter<BookMallView> {

    public BookMallPresenter(BookMallView view) {
        super.attachView(view);
    }

    /**
     * models is filled in onNext and delivered only in onComplete, so the view receives one list
     * in source order. For example, sections with views single_list, banner and label give two
     * models, FIRST and LABEL. onError is empty, so a mapping failure ends the stream with no view
     * callback.
     */
    private void categoryDataConvert(List<BookLibDto.CommonLayoutDto.CommonDto> list) {
        List<QuickMultipleDto> models = new ArrayList<>();
        Observable.fromIterable(list).map(new Function<BookLibDto.CommonLayoutDto.CommonDto, QuickMultipleDto>() {
            @Override
            public QuickMultipleDto apply(BookLibDto.CommonLayoutDto.CommonDto item) throws Exception {
                // Each supported section keeps its view_title and the source item. Unsupported
                // sections carry an empty title and no item.
                if ("multi_list".equals(item.getView())) {
                    return new BookLibDto.CommonLayoutDto(QuickMultipleDto.SECOND, item.getView_title(), item);
                } else if ("label".equals(item.getView())) {
                    return new BookLibDto.CommonLayoutDto(QuickMultipleDto.LABEL, item.getView_title(), item);
                } else if ("single_btn_list".equals(item.getView())) {
                    return new BookLibDto.CommonLayoutDto(QuickMultipleDto.THIRD, item.getView_title(), item);
                } else if ("single_list".equals(item.getView())) {
                    return new BookLibDto.CommonLayoutDto(QuickMultipleDto.FIRST, item.getView_title(), item);
                } else if ("children".equals(item.getView())) {
                    return new BookLibDto.CommonLayoutDto(QuickMultipleDto.RANKING, item.getView_title(), item);
                } else if ("new_single_list".equals(item.getView())) {
                    return new BookLibDto.CommonLayoutDto(QuickMultipleDto.FIRST_STYLE_2, item.getView_title(), item);
                } else {
                    // unknown view types are marked with -1000 and filtered out in onNext
                    return new BookLibDto.CommonLayoutDto(QuickMultipleDto.NO_SUPPORT, "", null);
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new Observer<QuickMultipleDto>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(QuickMultipleDto o) {
                                   if (o != null) {
                                       if (o.getItemType() != QuickMultipleDto.NO_SUPPORT) {
                                           models.add(o);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {

                               }

                               @Override
                               public void onComplete() {
                                   if (isViewAttached()) {
                                       view.onGetBookLibListSuccess(models);
                                   }

                               }
                           }
                );
    }

    /**
     * page and size are passed through unchanged, with 0 as the first argument. The failure
     * callback gets no error details.
     */
    public void GetYouLikeList(int page, int size) {
        RetrofitUtil.getInstance().initRetrofit()
                .getRechargeList(0, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<BookMoreListDto>() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetYouLikeListFailed();
                        }
                    }

                    @Override
                    public void onSuccess(BookMoreListDto bookMoreListDto) {
                        if (isViewAttached()) {
                            view.onGetYouLikeListSuccess(bookMoreListDto.getItems());
                        }
                    }
                });
    }

    /**
     * The request always goes to addNovelRack with the book id. contentType is only echoed back
     * through onAddShelfSuccess. A null dto sends nothing and calls no callback.
     */
    public void addBookRack(int contentType, BookCommonDto bookCommonDto) {
        if (bookCommonDto == null) {
            return;
        }

        RetrofitUtil.getInstance().initRetrofit()
                .addNovelRack(bookCommonDto.getBook_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<AddBookShelfDto>() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onAddShelfFailed(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(AddBookShelfDto bookDetailDto) {
                        if (isViewAttached()) {
                            view.onAddShelfSuccess(contentType);
                        }
                    }
                });
    }

    /**
     * Failure goes straight to onGetBookLibListFailed. Success goes through categoryDataConvert,
     * which later calls onGetBookLibListSuccess.
     */
    public void getCategory() {
        RetrofitUtil.getInstance().initRetrofit()
                .getCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<List<BookLibDto.CommonLayoutDto.CommonDto>>() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetBookLibListFailed();
                        }
                    }

                    @Override
                    public void onSuccess(List<BookLibDto.CommonLayoutDto.CommonDto> data) {
                        categoryDataConvert(data);
                    }
                });
    }
}
