/*
 * Presenter for the shelf screen's ad and reward tasks, sending each task request through
 * RetrofitUtil on an io thread and returning results to the attached ShelfGroupView on the Android
 * main thread. getReadAndVideoTaskInfo fetches the video ad task and the read ad task list
 * together and hands the view one merged result. The start, finish, revenue and reward methods
 * each fire one independent request and report through AbstractDtoObserver's onSuccess/onFailed.
 * Every view callback is guarded by isViewAttached, and most chains are bound to
 * mLifecycleProvider so that they are disposed with the screen.
 */
package com.evvodex.landxs.module.main.presenter;

import android.text.TextUtils;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.dto.EmptyDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.module.main.dto.AdTaskFinishDto;
import com.evvodex.landxs.module.main.dto.AdTaskStartDto;
import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskMergedResult;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.dto.TaskVideoAdDto;
import com.evvodex.landxs.module.main.view.ShelfGroupView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class ShelfGroupPresenter extends BasePresenter<ShelfGroupView> {

    /**
     * Attaching the view here is what makes the isViewAttached checks below pass.
     */
    public ShelfGroupPresenter(ShelfGroupView view) {
        super.attachView(view);
    }

    /**
     * Issues the video task request and the read task request (argument 0) at the same time and
     * merges them, so the view gets one callback instead of two.
     */
    public void getReadAndVideoTaskInfo() {
        Observable<? extends BaseDto> video =
                RetrofitUtil.getInstance().initRetrofit().getTaskVideoAdInfo();

        Observable<? extends BaseDto> read =
                RetrofitUtil.getInstance().initRetrofit().getTaskAdsList(0);

        // zip emits a single merged result only after both requests have emitted; if either one
        // errors, the pair is abandoned and onError reports the failure to the view.
        Observable.zip(video, read,
                new BiFunction<BaseDto, BaseDto, TaskMergedResult>() {
                    @Override
                    public TaskMergedResult apply(BaseDto videoResponse,
                                                  BaseDto readResponse) throws Exception {
                        TaskMergedResult merged = new TaskMergedResult();

                        // The video task is parsed only for code 0 with data that is neither null
                        // nor the literal "{}", so an empty object from the server leaves the
                        // video task unset in the merged result.
                        if (videoResponse.getCode() == 0
                                && videoResponse.getData() != null
                                && !"{}".equals(videoResponse.getData())) {
                            merged.setVideoAdTask(GsonUtil.gson().fromJson(
                                    videoResponse.getData(),
                                    TaskVideoAdDto.class
                            ));
                        }

                        // Unlike the video branch, the read list has no "{}" check; any non-null
                        // data with code 0 is parsed as a JSON array.
                        if (readResponse.getCode() == 0 && readResponse.getData() != null) {
                            // The TypeToken subclass keeps the generic List element type, which a
                            // plain List.class would lose to erasure, so Gson builds TaskReadAdDto
                            // objects instead of maps.
                            Type type = new TypeToken<List<TaskReadAdDto>>() {
                            }.getType();
                            List<TaskReadAdDto> list = GsonUtil.gson().fromJson(
                                    readResponse.getData(),
                                    type
                            );
                            merged.setTaskReadAdList(list);
                        }
                        // Returned even when both branches were skipped, so the view may receive a
                        // result that has neither part set and must handle that.
                        return merged;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new Observer<TaskMergedResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TaskMergedResult o) {
                        TaskMergedResult result = o;
                        // The response can arrive after the view has detached, so the callback is
                        // skipped then.
                        if (isViewAttached()) {
                            view.onGetReadAndVideoTaskInfoSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers network errors and any exception thrown inside the zip function,
                        // for example a Gson parse failure.
                        if (isViewAttached()) {
                            view.onGetReadAndVideoTaskInfoFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reports a read ad task as finished and echoes the same bean back to the view on success, so
     * the view knows which item to update.
     */
    public void finishAdTask(TaskReadAdDto bean) {
        // A null bean or an empty task id returns silently, with no request sent and no view
        // callback, success or failure.
        if (bean == null || TextUtils.isEmpty(bean.getTask_id())) {
            return;
        }

        RetrofitUtil.getInstance().initRetrofit()
                .finishAdTask(bean.getTask_id(), bean.getTask_info_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        AdTaskFinishDto dto = (AdTaskFinishDto) object;
                        if (isViewAttached()) {
                            view.onFinishAdTaskSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onFinishAdTaskFailed(code, msg);
                        }
                    }
                });
    }

    /**
     * Mirrors finishAdTask for the start step of a read ad task, with the same guard and the bean
     * echoed back on success.
     */
    public void startReadAdTask(TaskReadAdDto bean) {
        if (bean == null || TextUtils.isEmpty(bean.getTask_id())) {
            return;
        }

        RetrofitUtil.getInstance().initRetrofit()
                .startAdTask(bean.getTask_id(), bean.getTask_info_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        AdTaskStartDto dto = (AdTaskStartDto) object;
                        if (isViewAttached()) {
                            view.onStartAdTaskSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onStartAdTaskFailed(code, msg);
                        }
                    }
                });
    }

    /**
     * 视频广告任务请求完成回调
     */
    public void finishVideoAdTask(String taskId, String taskInfoId) {
        // Has no guard on the ids: null or empty values are passed straight to the request.
        RetrofitUtil.getInstance().initRetrofit()
                .finishVideoAdTask(taskId, taskInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        AdTaskFinishDto dto = (AdTaskFinishDto) object;
                        if (isViewAttached()) {
                            // Only the ticket id from the response is forwarded, not the whole
                            // dto.
                            view.onFinishVideoAdTaskSuccess(dto.getTicket_id());
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onFinishVideoAdTaskFailed(code, msg);
                        }
                    }
                });
    }

    /**
     * 上报视频广告收益
     */
    public void postVideoAdRevenue(String events, String adId, double revenue) {
        // Reports ad revenue; success and failure are both dropped and the view is never told the
        // result.
        RetrofitUtil.getInstance().initRetrofit()
                .postVideoAdReward(events, adId, revenue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        EmptyDto dto = (EmptyDto) object;
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /**
     * Claims a task reward by id and passes the parsed TaskGetRewardDto to the view so it can show
     * the reward.
     */
    public void receiveReward(String id) {
        RetrofitUtil.getInstance().initRetrofit()
                .receiveTask(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        TaskGetRewardDto rewardDto = (TaskGetRewardDto) object;
                        if (isViewAttached()) {
                            view.onRewardSuccess(rewardDto);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onRewardFailed(code, msg);
                        }
                    }
                });
    }
}
