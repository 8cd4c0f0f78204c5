/*
 * Drives the main screen: each public method starts one network request through the shared
 * Retrofit service, subscribes on the IO scheduler, delivers on the Android main thread and passes
 * the result to the MainView only while isViewAttached() is true. The methods are independent, and
 * none relies on another having run first. getShelfUpdateInfo does the most work. It zips the
 * novel, audio and video shelf lists and compares each item's section count with the locally
 * stored shelf record, which sets one update flag per category. Most failures are dropped; only
 * the sign-in coin and continue-reading requests report failure to the view.
 */
package com.evvodex.landxs.module.main.presenter;

import android.text.TextUtils;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.book.dto.MainContinueDto;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.dto.AllShelfListResultDto;
import com.evvodex.landxs.module.main.dto.AllShelfUpdateInfo;
import com.evvodex.landxs.module.main.dto.AppUpdateDto;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.KeyCodeDto;
import com.evvodex.landxs.module.main.dto.UserSignInUnclaimedCoin;
import com.evvodex.landxs.module.main.view.MainView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

/**
 * 主界面
 */
public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Attaches the view at construction, so any request that completes later can reach it through
     * the attach check.
     */
    public MainPresenter(MainView view) {
        super.attachView(view);
    }


    //热搜词
    public void getKeyCodeData() {
        // Reads the cached search code payload from shared preferences, defaulting to empty; with
        // nothing cached the method returns and no request is made.
        String codeDtoString = SpUtils.get("CODE_DTO", "");
        if (TextUtils.isEmpty(codeDtoString)) {
            return;
        }

        // The cached string is sent as-is with a first argument of 1. This call is not bound to
        // the lifecycle provider, so it runs to completion even after the screen goes away, and
        // only the attach check guards delivery.
        RetrofitUtil.getInstance().initRetrofit()
                .getSearchCodeData(1, codeDtoString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<KeyCodeDto>() {
                    @Override
                    public void onSuccess(KeyCodeDto keyCodeDto) {
                        if (isViewAttached()) {
                            view.onGetSearchKeyCodeSuccess(keyCodeDto);
                        }
                    }

                    // Failure is ignored, so the view keeps whatever hot words it already shows.
                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }


    //版本更新
    public void versionUpdate() {
        // Bound to the lifecycle provider, so the subscription is disposed when the bound
        // lifecycle ends; a failed check leaves the view uncalled.
        RetrofitUtil.getInstance().initRetrofit().versionUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<AppUpdateDto>() {
                    @Override
                    public void onSuccess(AppUpdateDto appUpdateDto) {
                        if (isViewAttached()) {
                            view.onVersionUpdateSuccess(appUpdateDto);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }


    //签到获取金币
    public void getUserSignInUnclaimedCoin() {
        RetrofitUtil.getInstance().initRetrofit()
                .getUserSignInUnclaimedCoin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<UserSignInUnclaimedCoin>() {
                    @Override
                    public void onSuccess(UserSignInUnclaimedCoin signInUnclaimedCoin) {
                        if (isViewAttached()) {
                            view.onGetSignInUnclaimedCoinSuccess(signInUnclaimedCoin);
                        }
                    }

                    // Failure reaches the view through onGetSignInUnclaimedCoinFailed, but the
                    // code and message are not passed on.
                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onGetSignInUnclaimedCoinFailed();
                        }
                    }
                });
    }


    //获取用户信息
    public void getUserInfo(String uid, String token) {
        // uid and token go to the endpoint unchanged; this request is not bound to the lifecycle
        // provider.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getUserInfo(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<UserDto>() {
                    @Override
                    public void onSuccess(UserDto userDto) {
                        // View delivery is guarded, but the two advert-report calls below run on
                        // every success whether or not the view is still attached, web first and
                        // then app.
                        if (isViewAttached()) {
                            view.onUserInfoSuccess(userDto);
                        }

                        // 广告归因统计
                        UserUtils.advertReportWeb();
                        UserUtils.advertReportApp();
                    }

                    // A failed profile request calls nothing, so neither the view nor the advert
                    // reporting runs.
                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }


    public void getShelfUpdateInfo() {
        // Fetches page 1 with a page size of 500 for each category, and the zip waits until all
        // three responses have arrived before combining them.
        Observable<AllShelfListResultDto> allShelfListObservable = Observable.zip(RetrofitUtil.getInstance().initRetrofit().getNovelLibraryList(1, 500),
                        RetrofitUtil.getInstance().initRetrofit().getAudioLibraryList(1, 500),
                        RetrofitUtil.getInstance().initRetrofit().getVideoLibraryList(1, 500),
                        new Function3<BaseDto<BookShelfDto>, BaseDto<BookShelfDto>, BaseDto<BookShelfDto>, AllShelfListResultDto>() {
                            @Override
                            public AllShelfListResultDto apply(BaseDto<BookShelfDto> novelShelfListDto, BaseDto<BookShelfDto> audioShelfListDto, BaseDto<BookShelfDto> videoShelfListDto) throws Exception {
                                AllShelfListResultDto resultDto = new AllShelfListResultDto();
                                // A category is parsed only when its code is 0 and its data is
                                // present and not the empty-object text "{}". Otherwise that list
                                // stays null in the result, and its update flag is never set
                                // below.
                                if (novelShelfListDto.getCode() == 0 && novelShelfListDto.getData() != null && !"{}".equals(novelShelfListDto.getData())) {
                                    resultDto.setNovelShelfList(GsonUtil.gson().fromJson(novelShelfListDto.getData(), BookShelfDto.class));
                                }
                                if (audioShelfListDto.getCode() == 0 && audioShelfListDto.getData() != null && !"{}".equals(audioShelfListDto.getData())) {
                                    resultDto.setAudioShelfList(GsonUtil.gson().fromJson(audioShelfListDto.getData(), BookShelfDto.class));
                                }
                                if (videoShelfListDto.getCode() == 0 && videoShelfListDto.getData() != null && !"{}".equals(videoShelfListDto.getData())) {
                                    resultDto.setVideoShelfList(GsonUtil.gson().fromJson(videoShelfListDto.getData(), BookShelfDto.class));
                                }

                                return resultDto;
                            }
                        });

        // This step runs before observeOn, so the local shelf-record lookups happen off the main
        // thread.
        allShelfListObservable.map(new Function<AllShelfListResultDto, AllShelfUpdateInfo>() {
                    @Override
                    public AllShelfUpdateInfo apply(AllShelfListResultDto allShelfListResultDto) throws Exception {
                        AllShelfUpdateInfo allShelfUpdateInfo = new AllShelfUpdateInfo();

                        // A null or empty novel list skips the loop, and the novel flag is left
                        // unset.
                        if (allShelfListResultDto.getNovelShelfList() != null && allShelfListResultDto.getNovelShelfList().getItems() != null && !allShelfListResultDto.getNovelShelfList().getItems().isEmpty()) {
                            for (BookShelfDto.ItemDto itemDto : allShelfListResultDto.getNovelShelfList().getItems()) {
                                // Items with no local record are skipped. The first item whose
                                // server section_num differs from the stored one sets the flag and
                                // ends the loop. For example, server 120 against stored 118 sets
                                // the novel update flag to true, and later items are not checked.
                                LibraryShelfRecordDto recordDto = BookUtils.getInstance().queryShelfRecordByContentId(itemDto.getBook_id(), ContentType.NOVEL);
                                if (recordDto == null) {
                                    continue;
                                }
                                if (itemDto.getSection_num() != recordDto.getSection_num()) {
                                    allShelfUpdateInfo.setNovelShelfUpdate(true);
                                    break;
                                }
                            }
                        }
                        if (allShelfListResultDto.getAudioShelfList() != null && allShelfListResultDto.getAudioShelfList().getItems() != null && !allShelfListResultDto.getAudioShelfList().getItems().isEmpty()) {
                            for (BookShelfDto.ItemDto itemDto : allShelfListResultDto.getAudioShelfList().getItems()) {
                                // Audio items are looked up by their numeric audio_id converted to
                                // a string, under ContentType.AUDIO, with the same first-mismatch
                                // rule.
                                LibraryShelfRecordDto recordDto = BookUtils.getInstance().queryShelfRecordByContentId(String.valueOf(itemDto.getAudio_id()), ContentType.AUDIO);
                                if (recordDto == null) {
                                    continue;
                                }

                                if (itemDto.getSection_num() != recordDto.getSection_num()) {
                                    allShelfUpdateInfo.setAudioShelfUpdate(true);
                                    break;
                                }
                            }
                        }

                        if (allShelfListResultDto.getVideoShelfList() != null && allShelfListResultDto.getVideoShelfList().getItems() != null && !allShelfListResultDto.getVideoShelfList().getItems().isEmpty()) {
                            for (BookShelfDto.ItemDto itemDto : allShelfListResultDto.getVideoShelfList().getItems()) {
                                // Video items use video_id converted to a string under
                                // ContentType.VIDEO; the logic is the same as for novels and
                                // audio.
                                LibraryShelfRecordDto recordDto = BookUtils.getInstance().queryShelfRecordByContentId(String.valueOf(itemDto.getVideo_id()), ContentType.VIDEO);
                                if (recordDto == null) {
                                    continue;
                                }

                                if (itemDto.getSection_num() != recordDto.getSection_num()) {
                                    allShelfUpdateInfo.setVideoShelfUpdate(true);
                                    break;
                                }
                            }
                        }

                        // Any flag not set above keeps the initial value of a new
                        // AllShelfUpdateInfo.
                        return allShelfUpdateInfo;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllShelfUpdateInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AllShelfUpdateInfo allShelfUpdateInfo) {
                        if (isViewAttached()) {
                            view.onGetShelfUpdateInfoSuccess(allShelfUpdateInfo);
                        }
                    }

                    // An error from any one of the three requests, or from the parsing, ends the
                    // whole zip. No flags reach the view, and the error is dropped here.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 继续阅读
     */
    public void getContinueReadBook() {
        // Lifecycle-bound; on failure the view's onGetContinueReadFailed is called without the
        // code or message.
        RetrofitUtil.getInstance().initRetrofit()
                .getMainContinueData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<MainContinueDto>() {
                    @Override
                    public void onSuccess(MainContinueDto mainContinueDto) {
                        if (isViewAttached()) {
                            view.onGetContinueReadSuccess(mainContinueDto);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onGetContinueReadFailed();
                        }
                    }
                });
    }

}
