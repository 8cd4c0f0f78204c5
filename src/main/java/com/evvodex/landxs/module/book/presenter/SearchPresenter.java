/*
 * Presenter for the search screen: it loads the hot-search words for novels, audio and video in
 * parallel and merges them, and it loads a recommendation list. The three hot-word requests are
 * combined with Observable.zip, which emits one SearchHotMerged only after all three sources have
 * emitted. Each response carries its data as a JSON string, which is parsed with Gson through a
 * per-source TypeToken, and every item is tagged with 1, 2 or 3 for novel, audio or video. The
 * merged result and the recommendation list are delivered on the main thread to the attached view.
 */
package com.evvodex.landxs.module.book.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.module.book.dto.SearchHotDto;
import com.evvodex.landxs.module.book.dto.SearchHotMerged;
import com.evvodex.landxs.module.book.view.SearchView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView> {

    public SearchPresenter(SearchView view) {
        super.attachView(view);
    }

    //获取热搜词列表
    public void getSearchHotList() {
        // All three sources are called with the same argument 2 and share one response shape,
        // BaseDto wrapping a List<SearchHotDto> whose getData() yields a JSON string.
        Observable<BaseDto<List<SearchHotDto>>> bookObservable = RetrofitUtil.getInstance().initRetrofit()
                .getSearchNovelHotList(2);

        Observable<BaseDto<List<SearchHotDto>>> audioObservable = RetrofitUtil.getInstance().initRetrofit()
                .getSearchAudioHotList(2);

        Observable<BaseDto<List<SearchHotDto>>> videoObservable = RetrofitUtil.getInstance().initRetrofit()
                .getSearchVideoHotList(2);

        // zip pairs the first emission of each source, so one merged object is built per round; if
        // any source fails, the whole zip fails and none of the other lists reach the view.
        Observable.zip(bookObservable, audioObservable, videoObservable,
                        new Function3<BaseDto<List<SearchHotDto>>, BaseDto<List<SearchHotDto>>, BaseDto<List<SearchHotDto>>, SearchHotMerged>() {
                            @Override
                            public SearchHotMerged apply(BaseDto<List<SearchHotDto>> bookDto, BaseDto<List<SearchHotDto>> audioDto, BaseDto<List<SearchHotDto>> videoDto) throws Exception {
                                final SearchHotMerged merged = new SearchHotMerged();

                                // A section is filled only when its code is 0 and its data is not
                                // null; otherwise its setter is never called, so, for example, a
                                // failed audio response leaves the audio list as SearchHotMerged
                                // holds it by default while novels and video are still set.
                                if (bookDto.getCode() == 0 && bookDto.getData() != null) {
                                    String data = bookDto.getData();
                                    // The TypeToken subclass keeps the List<SearchHotDto> generic
                                    // type for Gson, which a plain List.class would lose to
                                    // erasure.
                                    Type listType = new SearchHotNovelTypeToken().getType();
                                    List<SearchHotDto> bookDataList = GsonUtil.gson().fromJson(data, listType);

                                    if (bookDataList != null) {
                                        for (SearchHotDto bookItem : bookDataList) {
                                            // The itemType tag lets later code tell where an entry
                                            // came from once the lists are mixed: 1 for novels, 2
                                            // for audio and 3 for video, as set below.
                                            bookItem.setItemType(1);
                                        }
                                    }
                                    // The list is stored even when Gson returns null, so a JSON
                                    // null gives a null novel list and not an empty one.
                                    merged.setNovelList(bookDataList);
                                }

                                // 处理音频数据
                                if (audioDto.getCode() == 0 && audioDto.getData() != null) {
                                    String data = audioDto.getData();
                                    Type listType = new SearchHotAudioTypeToken().getType();
                                    List<SearchHotDto> audioDataList = GsonUtil.gson().fromJson(data, listType);

                                    if (audioDataList != null) {
                                        for (SearchHotDto audioItem : audioDataList) {
                                            audioItem.setItemType(2);
                                        }
                                    }
                                    merged.setAudioList(audioDataList);
                                }

                                // 处理视频数据
                                if (videoDto.getCode() == 0 && videoDto.getData() != null) {
                                    String data = videoDto.getData();
                                    Type listType = new SearchHotVideoTypeToken().getType();
                                    List<SearchHotDto> videoDataList = GsonUtil.gson().fromJson(data, listType);

                                    if (videoDataList != null) {
                                        for (SearchHotDto videoItem : videoDataList) {
                                            videoItem.setItemType(3);
                                        }
                                    }
                                    merged.setVideoList(videoDataList);
                                }

                                // The merge runs on the io scheduler inside zip, so parsing
                                // happens off the main thread before observeOn switches threads.
                                return merged;
                            }
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new Observer<SearchHotMerged>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchHotMerged merged) {
                        // 在这里处理最终的数据结果
                        if (isViewAttached()) {
                            // Only onNext reaches the view; onSubscribe, onError and onComplete do
                            // nothing, so the Disposable is not kept here and any teardown depends
                            // on bindToLifecycle.
                            view.onGetSearchHotListSuccess(merged);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取热搜推荐列表
    public void getSearchRecommend() {
        // Loads the recommendation list with the same argument 2 as the hot-word calls; the raw
        // List is passed to the view as it is.
        RetrofitUtil.getInstance().initRetrofit()
                .getSearchRecommend(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<List>() {
                    @Override
                    public void onSuccess(List list) {
                        if (isViewAttached()) {
                            view.onRecommendSuccess(list);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                    }

                });
    }
}
