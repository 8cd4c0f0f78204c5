/*
 * Loads the content of one home tab, selected by pageKey. It fetches a paged guess-you-like list,
 * that same list zipped with the category list, and per-type recommendation layouts; it also adds
 * a book to the shelf. The guess-you-like and category requests run only for ContentType.NOVEL,
 * while recommendations cover the novel, audio and video types. getRecommendList passes the
 * server's layout blocks to categoryDataConvert. That method maps each block to a QuickMultipleDto
 * item type by its view string and flags entries whose chapter count differs from the local shelf
 * record. It drops unsupported blocks and delivers the list when the stream completes. Network
 * work runs on the IO scheduler, and every view callback happens on the main thread, behind an
 * isViewAttached check.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.HomeCateGoryAndYouLikeData;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;
import com.evvodex.landxs.module.main.view.HomeItemView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.BookUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeItemPresenter extends BasePresenter<HomeItemView> {

    /**
     * Attaches the view at construction so that callbacks from any request can reach it.
     */
    public HomeItemPresenter(HomeItemView view) {
        this.attachView(view);
    }

    /* ******************** ******************** ******************** ********************
     * You Like Page List
     ******************** ******************** ******************** ********************/

    public void GetYouLikeList(int pageKey, int nextPage, int loadSize, int yourLikeSize, boolean isFirstLoad) {
        // Only the novel tab has this list; any other pageKey returns without a request or a view
        // callback.
        if (pageKey != ContentType.NOVEL) {
            return;
        }

        // getRechargeList receives loadSize, yourLikeSize and nextPage in that order; this is not
        // the order of the method's parameters.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getRechargeList(loadSize, yourLikeSize, nextPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onGetYouLikeListFailed();
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        BookMoreListDto dto = (BookMoreListDto) data;

                        if (isViewAttached()) {
                            // isFirstLoad is not used by the request; it is forwarded unchanged
                            // with the items so the view knows which call the page answers.
                            view.onGetYouLikeListSuccess(dto.getItems(), isFirstLoad);
                        }

                    }
                });
    }

    /* ******************** ******************** ******************** ********************
     * 添加入库
     ******************** ******************** ******************** ********************/

    /**
     * 添加入库
     */
    public void addBookRack(int parentPosition, BookCommonDto dto) {
        // A null dto returns silently, so the view gets neither a success nor a failure callback.
        if (dto == null) {
            return;
        }

        RetrofitUtil.getInstance()
                .initRetrofit()
                .addNovelRack(dto.getBook_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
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
                            // parentPosition is returned unchanged, telling the view which entry
                            // the add request was made for.
                            view.onAddShelfSuccess(parentPosition);
                        }

                    }
                });
    }

    /* ******************** ******************** ******************** ********************
     * 分类与猜你喜欢列表
     ******************** ******************** ******************** ********************/

    public void getCategoryAndYouLikeOnePage(int pageKey, int nextPage, int loadSize, int yourLikeSize) {
        // As with GetYouLikeList, only the novel tab loads these lists; other keys return with no
        // callback.
        if (pageKey != ContentType.NOVEL) {
            return;
        }

        // This is the same guess-you-like request as GetYouLikeList, kept as a raw BaseDto so that
        // zip can combine it with the category response before either is decoded.
        Observable<? extends BaseDto> youLikeOb = RetrofitUtil.getInstance()
                .initRetrofit()
                .getRechargeList(loadSize, yourLikeSize, nextPage);

        // The category list is always requested with the fixed argument 1.
        Observable<? extends BaseDto> cateOb = RetrofitUtil.getInstance()
                .initRetrofit()
                .getHomeCategoryList(1);

        // zip waits for one response from each request and combines them. If either request
        // errors, the zip errors and the view receives only the failure callback, with neither
        // list.
        Observable.zip(youLikeOb, cateOb, new BiFunction<BaseDto, BaseDto, HomeCateGoryAndYouLikeData>() {
            @Override
            public HomeCateGoryAndYouLikeData apply(BaseDto youLikeDto, BaseDto categoryListDto) throws Exception {
                HomeCateGoryAndYouLikeData homeCateGoryAndYouLikeData = new HomeCateGoryAndYouLikeData();

                // Each half is used only when its code is 0 and its data is non-null. A half that
                // fails this check is left unset instead of failing the whole zip.
                if (youLikeDto.getCode() == 0 && youLikeDto.getData() != null) {
                    // The zip sees untyped BaseDto values, so the data is decoded here with Gson
                    // into BookMoreListDto.
                    BookMoreListDto bookMoreListDto = GsonUtil.gson().fromJson(youLikeDto.getData(), BookMoreListDto.class);
                    if (bookMoreListDto != null && bookMoreListDto.getItems() != null) {
                        homeCateGoryAndYouLikeData.setItems(bookMoreListDto.getItems());
                    }
                }

                if (categoryListDto.getCode() == 0 && categoryListDto.getData() != null) {
                    // HomeCategoryListToken supplies the generic list type Gson needs; the result
                    // is stored as a raw List.
                    Type catelistType = new HomeCategoryListToken().getType();

                    List cateGoryDtos = GsonUtil.gson().fromJson(categoryListDto.getData(), catelistType);
                    homeCateGoryAndYouLikeData.setCateGory(cateGoryDtos);
                }

                // The combined object is returned even when both halves failed their code checks,
                // so the success callback can receive unset lists.
                return homeCateGoryAndYouLikeData;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeCateGoryAndYouLikeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (isViewAttached()) {
                            // Errors from either request, or from decoding inside apply, all end
                            // here.
                            view.onGetCategoryAndYouLikeOnePageFail();
                        }
                    }

                    @Override
                    public void onNext(HomeCateGoryAndYouLikeData t) {
                        if (isViewAttached()) {
                            view.onGetCategoryAndYouLikeOnePageSuccess(t.getItems(), t.getCateGory());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /* ******************** ******************** ******************** ********************
     * 列表功能
     ******************** ******************** ******************** ********************/

    public void getRecommendList(int pageKey) {
        // The observable stays null for a pageKey with no recommendation endpoint.
        Observable<BaseDto<List<BookLibDto.CommonLayoutDto.CommonDto>>> baseDtoObservable = null;

        // Each content type has its own recommendation endpoint, and all of them are called with
        // 1.
        if (pageKey == ContentType.NOVEL) { // 小说
            baseDtoObservable = RetrofitUtil.getInstance()
                    .initRetrofit()
                    .getNovelRecommend(1);
        } else if (pageKey == ContentType.AUDIO) {// 有声小说
            baseDtoObservable = RetrofitUtil.getInstance()
                    .initRetrofit()
                    .getAudioRecommend(1);
        } else if (pageKey == ContentType.VIDEO) {// 短剧小视频
            baseDtoObservable = RetrofitUtil.getInstance()
                    .initRetrofit()
                    .getVideoRecommend(1);
        }

        // Any other pageKey returns without a request or a view callback.
        if (baseDtoObservable == null) {
            return;
        }

        // The request itself is not lifecycle-bound; the conversion chain in categoryDataConvert
        // is.
        baseDtoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {

                        if (isViewAttached()) {
                            view.onGetBookLibListFailed();
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {

                        List<BookLibDto.CommonLayoutDto.CommonDto> novelRecommendList = (List<BookLibDto.CommonLayoutDto.CommonDto>) data;

                        // Success is reported from categoryDataConvert after conversion, not from
                        // here.
                        categoryDataConvert(novelRecommendList);
                    }
                });
    }

    /**
     * 将列表数据源按类型转换，并根据书架记录标记有更新的条目
     */
    private void categoryDataConvert(List<BookLibDto.CommonLayoutDto.CommonDto> novelRecommendList) {

        // A null or empty list counts as success and sends the view an empty list, not a failure.
        if (novelRecommendList == null || novelRecommendList.isEmpty()) {
            if (isViewAttached()) {
                view.onGetBookLibListSuccess(new ArrayList<>());
            }
            return;
        }

        // 统一数据结构的集合
        List<QuickMultipleDto> result = new ArrayList<>();

        // result is created for each call and filled in onNext; each block passes through map in
        // order, so the view's order matches the server's.
        Observable.fromIterable(novelRecommendList)
                .map(new Function<BookLibDto.CommonLayoutDto.CommonDto, QuickMultipleDto>() {
                    @Override
                    public QuickMultipleDto apply(BookLibDto.CommonLayoutDto.CommonDto commonLayoutDto) throws Exception {

                        // The literal is compared first so that a null view string falls through
                        // to the placeholder branch instead of throwing.
                        if ("novel_single_list".equals(commonLayoutDto.getView())) {

                            if (commonLayoutDto.getView_items() != null) {
                                for (BookCommonDto commonDto : commonLayoutDto.getView_items()) {

                                    // Novel entries are looked up in the shelf records by book id
                                    // under ContentType.NOVEL.
                                    LibraryShelfRecordDto updateInfo = BookUtils.getInstance()
                                            .queryShelfRecordByContentId(commonDto.getBook_id(), ContentType.NOVEL);
                                    if (updateInfo != null) {
                                        // An entry is flagged when the two counts differ in either
                                        // direction, e.g. extend section_num 125 against a shelf
                                        // record of 120 sets update. A missing extend or a missing
                                        // shelf record leaves the flag untouched, and this code
                                        // never clears it.
                                        if (commonDto.getExtend() != null && commonDto.getExtend().getSection_num() != updateInfo.getSection_num()) {
                                            commonDto.setUpdate(true);
                                        }
                                    }
                                }
                            }

                            // novel_single_list blocks become FIRST_STYLE_2 items that carry the
                            // block title and the block itself.
                            return new BookLibDto.CommonLayoutDto(QuickMultipleDto.FIRST_STYLE_2,
                                    commonLayoutDto.getView_title(), commonLayoutDto);

                        }
                        else if ("novel_two_list".equals(commonLayoutDto.getView())) {

                            // novel_two_list blocks become NOVEL_THREE_LIST items without any
                            // update check.
                            return new BookLibDto.CommonLayoutDto(QuickMultipleDto.NOVEL_THREE_LIST,
                                    commonLayoutDto.getView_title(), commonLayoutDto);
                        }
                        else if ("audio_single_list".equals(commonLayoutDto.getView())) {

                            if (commonLayoutDto.getView_items() != null) {
                                for (BookCommonDto commonDto : commonLayoutDto.getView_items()) {

                                    // Audio ids are converted to strings for the lookup;
                                    // chapter_num is compared against the record's section_num.
                                    LibraryShelfRecordDto updateInfo = BookUtils.getInstance()
                                            .queryShelfRecordByContentId(String.valueOf(commonDto.getAudio_id()), ContentType.AUDIO);

                                    if (updateInfo != null) {
                                        if (commonDto.getChapter_num() != updateInfo.getSection_num()) {
                                            commonDto.setUpdate(true);
                                        }
                                    }
                                }
                            }

                            return new BookLibDto.CommonLayoutDto(QuickMultipleDto.AUDIO_SINGLE_LIST,
                                    commonLayoutDto.getView_title(), commonLayoutDto);

                        }
                        else if ("video_single_list".equals(commonLayoutDto.getView())) {

                            if (commonLayoutDto.getView_items() != null) {
                                for (BookCommonDto commonDto : commonLayoutDto.getView_items()) {

                                    // Video entries follow the audio rule: the string video id
                                    // under ContentType.VIDEO, with chapter_num compared to the
                                    // record's section_num.
                                    LibraryShelfRecordDto updateInfo = BookUtils.getInstance()
                                            .queryShelfRecordByContentId(String.valueOf(commonDto.getVideo_id()), ContentType.VIDEO);

                                    if (updateInfo != null) {
                                        if (commonDto.getChapter_num() != updateInfo.getSection_num()) {
                                            commonDto.setUpdate(true);
                                        }
                                    }
                                }
                            }

                            return new BookLibDto.CommonLayoutDto(QuickMultipleDto.VIDEO_SINGLE_LIST,
                                    commonLayoutDto.getView_title(), commonLayoutDto);

                        }

                        else { // 占位，稍后过滤掉
                            // RxJava 2's map may not return null, so unknown view strings produce
                            // a NO_SUPPORT placeholder that onNext drops.
                            return new BookLibDto.CommonLayoutDto(QuickMultipleDto.NO_SUPPORT,
                                    "", null);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())// 绑定生命周期
                .subscribe(new Observer<QuickMultipleDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // An exception while mapping is reported to the view as a failure.
                    @Override
                    public void onError(Throwable e) {

                        if (isViewAttached()) {
                            view.onGetBookLibListFailed();
                        }
                    }

                    @Override
                    public void onNext(QuickMultipleDto t) {

                        // This drops the placeholder items, so unsupported blocks never reach the
                        // view.
                        if (t != null && t.getItemType() != QuickMultipleDto.NO_SUPPORT) {
                            result.add(t);
                        }
                    }

                    @Override
                    public void onComplete() {

                        if (isViewAttached()) {
                            // The list is delivered once, only after every block has been mapped.
                            view.onGetBookLibListSuccess(result);
                        }
                    }
                });
    }
}
