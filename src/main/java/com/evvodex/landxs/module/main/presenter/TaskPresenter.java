/*
 * Turns the task, sign-in, reward, ad and account requests to the server into callbacks on an
 * attached TaskView. Each public method builds its request from RetrofitUtil, runs it on the io
 * scheduler, delivers the result on the Android main thread, binds it to mLifecycleProvider, and
 * calls the view only while isViewAttached holds, so responses that arrive after the view detaches
 * are dropped. Single requests use AbstractDtoObserver, which splits each outcome into
 * onFailed(code, message) and onSuccess(data). The sign page, the reward page and the sign
 * video-ad claim instead zip several raw BaseDto requests and parse each response's JSON data
 * themselves, so a part with a nonzero code or null data only leaves its field unset in the merged
 * result. The presenter declares no fields of its own; it uses only the view and lifecycle
 * provider from BasePresenter.
 */
package com.evvodex.landxs.module.main.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.dto.EmptyDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.module.book.dto.ContinueItemDto;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.dto.AdTaskFinishDto;
import com.evvodex.landxs.module.main.dto.AdTaskStartDto;
import com.evvodex.landxs.module.main.dto.SignDto;
import com.evvodex.landxs.module.main.dto.SignMergedResult;
import com.evvodex.landxs.module.main.dto.SignVideoAdReceiveResult;
import com.evvodex.landxs.module.main.dto.TaskCommunityDto;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.dto.TaskFinishDto;
import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskMergedResult;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.dto.TaskVideoAdDto;
import com.evvodex.landxs.module.main.dto.UserSignDto;
import com.evvodex.landxs.module.main.view.TaskView;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.module.reader.help.ReaderLoadHelp;
import com.evvodex.landxs.net.RetrofitUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function6;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * task
 */
public class TaskPresenter extends BasePresenter<TaskView> {

	/**
	 * Attaches the view at construction. Every request chain composes
	 * mLifecycleProvider.bindToLifecycle(), so that provider has to be non-null before any method
	 * below is called.
	 */
	public TaskPresenter(TaskView view) {
		super.attachView(view);
	}

	/**
	 * 发现新书
	 */
	public void findNewBook() {
		// Failure reaches the view with no code or message, unlike getCommonBanner below, which
		// forwards both.
		RetrofitUtil.getInstance().initRetrofit()
				.getDiscoverBookList()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<List>() {
					@Override
					public void onFailed(int code, String message) {
						// This guard drops the callback if the view was detached while the request
						// was in flight; every callback in this class repeats it.
						if (isViewAttached()) {
							view.onGetDiscoverBookListFailed();
						}
					}

					@Override
					public void onSuccess(List discoverBookDtoList) {
						if (isViewAttached()) {
							view.onGetDiscoverBookListSuccess(discoverBookDtoList);
						}
					}
				});
	}

	/**
	 * 获取公共任务banner图
	 */
	public void getCommonBanner() {
		RetrofitUtil.getInstance().initRetrofit()
				.getCommonBanner()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<List>() {
					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onGetCommonBannerFailed(code, message);
						}
					}

					@Override
					public void onSuccess(List bannerDtoList) {
						if (isViewAttached()) {
							view.onGetCommonBannerSuccess(bannerDtoList);
						}
					}
				});
	}

	/**
	 * 广告任务广告位获取
	 */
	public void getAdTaskList() {
		// Uses the same getTaskAdsList(0) request that getTaskAllInfo includes in its merged load,
		// but reports the result through its own pair of callbacks.
		RetrofitUtil.getInstance().initRetrofit()
				.getTaskAdsList(0)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<List<TaskReadAdDto>>() {
					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onGetAdsListFailed(code, message);
						}
					}

					@Override
					public void onSuccess(List<TaskReadAdDto> taskReadAdDtoList) {
						if (isViewAttached()) {
							view.onGetAdsListSuccess(taskReadAdDtoList);
						}
					}
				});
	}

	/**
	 * 开始广告任务
	 */
	public void startAdTask(final TaskReadAdDto taskReadAdDto) {
		// A null DTO or an empty task id returns with no request and no view callback, so the view
		// hears neither success nor failure; task_info_id is not checked and is passed on as it
		// is.
		if (taskReadAdDto == null || TextUtils.isEmpty(taskReadAdDto.getTask_id())) {
			return;
		}

		RetrofitUtil.getInstance().initRetrofit()
				.startAdTask(taskReadAdDto.getTask_id(), taskReadAdDto.getTask_info_id())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<AdTaskStartDto>() {
					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onStartAdTaskFailed(code, message);
						}
					}

					@Override
					public void onSuccess(AdTaskStartDto adTaskStartDto) {
						if (isViewAttached()) {
							// The view receives the same taskReadAdDto the caller passed in, not
							// the parsed AdTaskStartDto.
							view.onStartAdTaskSuccess(taskReadAdDto);
						}
					}
				});
	}

	/**
	 * 看广告完成任务
	 */
	public void finishAdTask(final TaskReadAdDto taskReadAdDto, final boolean isRequest) {
		// Same early return as startAdTask: no request and no callback when the DTO or its task id
		// is missing.
		if (taskReadAdDto == null || TextUtils.isEmpty(taskReadAdDto.getTask_id())) {
			return;
		}

		RetrofitUtil.getInstance().initRetrofit()
				.finishAdTask(taskReadAdDto.getTask_id(), taskReadAdDto.getTask_info_id())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<AdTaskFinishDto>() {
					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onFinishAdTaskFailed(code, message);
						}
					}

					@Override
					public void onSuccess(AdTaskFinishDto taskFinishDto) {
						if (isViewAttached()) {
							// Sends back the original DTO, the ticket id read from the response,
							// and isRequest exactly as the caller gave it; the presenter does not
							// act on that flag itself.
							view.onFinishAdTaskSuccess(taskReadAdDto, taskFinishDto.getTicket_id(), isRequest);
						}
					}
				});
	}

	/**
	 * 绑定邮箱完成任务
	 *
	 * @param email 邮箱
	 * @param code  验证码
	 */
	public void bindEmail(String email, String code, String userToken) {
		// email, code and userToken go to the API with no emptiness check. Success reports no
		// data, and failure goes to onBindFailed.
		RetrofitUtil.getInstance().initRetrofit()
				.bindEmail(email, code, userToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<TaskFinishDto>() {
					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onBindFailed(code, message);
						}
					}

					@Override
					public void onSuccess(TaskFinishDto taskFinishDto) {
						if (isViewAttached()) {
							view.onBindEmailSuccess();
						}
					}
				});
	}

	/**
	 * 获取官方社区任务列表
	 */
	public void getOfficialCommunityTaskList() {
		RetrofitUtil.getInstance().initRetrofit()
				.getTaskCommunityList()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<List<TaskCommunityDto>>() {
					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onGetCommunityTaskListFailed(code, message);
						}
					}

					@Override
					public void onSuccess(List<TaskCommunityDto> taskCommunityDtoList) {
						if (isViewAttached()) {
							view.onGetCommunityTaskListSuccess(taskCommunityDtoList);
						}
					}
				});
	}

	/**
	 * 社区分享完成任务
	 *
	 * @param uuid   社区分享id
	 * @param userId 用户id
	 */
	public void finishCommunityTask(String uuid, String userId) {
		// An empty or null uuid ends the call silently with no view callback; userId is not
		// checked.
		if (TextUtils.isEmpty(uuid)) return;
		RetrofitUtil.getInstance().initRetrofit()
				.finishCommunityTask(uuid, userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<TaskFinishDto>() {

					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onFinishCommunityTaskFailed(code, message);
						}
					}

					@Override
					public void onSuccess(TaskFinishDto taskFinishDto) {
						if (isViewAttached()) {
							view.onFinishCommunityTaskSuccess();
						}
					}
				});
	}

	/**
	 * 签到页面-获取签到详情+签到按钮中视频任务相关信息
	 */
	@SuppressLint("CheckResult")
	public void getSignList() {
		// Both requests are held as raw BaseDto so the zip function can read each code and data
		// payload itself, instead of going through AbstractDtoObserver.
		Observable<? extends BaseDto> signDaysRequest = RetrofitUtil.getInstance().initRetrofit()
				.getUserSignInDays();
		Observable<? extends BaseDto> signAdRequest = RetrofitUtil.getInstance().initRetrofit()
				.getTaskSignReadAdInfo(1);

		// zip waits for one response from each request and pairs them. If either request errors,
		// the function is skipped and onError fires, so the page sees a failure even if the other
		// part came back fine.
		Observable.zip(signDaysRequest, signAdRequest, new BiFunction<BaseDto, BaseDto, SignMergedResult>() {

			@Override
			public SignMergedResult apply(BaseDto signDaysDto, BaseDto signAdDto) throws Exception {
				SignMergedResult result = new SignMergedResult();

				// 签到详情
				if (signDaysDto.getCode() == 0 && signDaysDto.getData() != null) {
					// A data payload equal to the string {} counts as "no sign info" and leaves
					// userSignDto null instead of parsing it into an empty object.
					if (!"{}".equals(signDaysDto.getData())) {
						UserSignDto userSignDto = GsonUtil.gson()
								.fromJson(signDaysDto.getData(), UserSignDto.class);
						result.setUserSignDto(userSignDto);
					}
				}

				// 签到按钮 视频广告
				if (signAdDto.getCode() == 0 && signAdDto.getData() != null) {
					if (!"{}".equals(signAdDto.getData())) {
						List<TaskReadAdDto> taskReadAdDtoList = GsonUtil.gson()
								.fromJson(signAdDto.getData(), new TypeToken<List<TaskReadAdDto>>() {
								}.getType());
						// Only the first ad entry is kept for the sign button. An empty or null
						// list leaves it null, so onGetSignListSuccess can receive null for either
						// argument.
						if (taskReadAdDtoList != null && !taskReadAdDtoList.isEmpty()) {
							result.setTaskReadAdDto(taskReadAdDtoList.get(0));
						}
					}
				}

				return result;
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new Observer<SignMergedResult>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(SignMergedResult result) {
						if (isViewAttached()) {
							view.onGetSignListSuccess(result.getUserSignDto(), result.getTaskReadAdDto());
						}
					}

					@Override
					public void onError(Throwable e) {
						if (isViewAttached()) {
							// Every error collapses into code -1 and an empty message, because the
							// Throwable is not inspected. That includes a Gson exception thrown
							// inside the zip function.
							view.onGetSignListFailed(-1, "");
						}
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 用户签到
	 *
	 * @param isSign true:去签到
	 */
	public void userSignIn(final boolean isSign) {
		// isSign is passed back only on success; onSignFailed does not receive it.
		RetrofitUtil.getInstance().initRetrofit()
				.userSignIn()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<SignDto>() {

					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onSignFailed(code, message);
						}
					}

					@Override
					public void onSuccess(SignDto signDto) {
						if (isViewAttached()) {
							view.onSignSuccess(signDto, isSign);
						}
					}
				});
	}

	/**
	 * 上报视频广告收益
	 *
	 * @param uuid      任务id
	 * @param userId    用户id
	 * @param adrevenue 广告收益
	 */
	public void postVideoAdRevenue(String uuid, String userId, double adrevenue) {
		// Both callbacks are empty, so neither result reaches the view. The request is still bound
		// to the lifecycle and is disposed if the lifecycle ends first.
		RetrofitUtil.getInstance().initRetrofit()
				.postVideoAdReward(uuid, userId, adrevenue)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<EmptyDto>() {
					@Override
					public void onFailed(int code, String message) {

					}

					@Override
					public void onSuccess(EmptyDto emptyDto) {

					}
				});
	}

	/**
	 * 获取视频广告任务信息
	 *
	 * @param isSign true:签到按钮
	 */
	public void getVideoAdTaskInfo(final boolean isSign) {
		// isSign is not sent to the server; it is only returned with the result so the caller can
		// tell which button asked.
		RetrofitUtil.getInstance().initRetrofit()
				.getTaskVideoAdInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<TaskVideoAdDto>() {

					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onGetVideoAdTaskInfoFailed(code, message);
						}
					}

					@Override
					public void onSuccess(TaskVideoAdDto taskVideoAdDto) {
						if (isViewAttached()) {
							view.onGetVideoAdTaskInfoSuccess(taskVideoAdDto, isSign);
						}
					}
				});
	}

	/**
	 * 视频广告获取奖励
	 *
	 * @param uuid      任务id
	 * @param userId    用户id
	 */
	public void finishVideoAdTask(String uuid, String userId) {
		// uuid and userId are sent without checks. Success forwards only the ticket id from the
		// response.
		RetrofitUtil.getInstance().initRetrofit()
				.finishVideoAdTask(uuid, userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<AdTaskFinishDto>() {
					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onFinishVideoAdTaskFailed(code, message);
						}
					}

					@Override
					public void onSuccess(AdTaskFinishDto taskFinishDto) {
						if (isViewAttached()) {
							view.onFinishVideoAdTaskSuccess(taskFinishDto.getTicket_id());
						}

					}
				});
	}

	/**
	 * 获取reward按钮全部任务
	 */
	@SuppressLint("CheckResult")
	public void getTaskAllInfo() {
		// Six independent requests feed one merged result for the reward screen. Each one is
		// parsed separately in the zip function below.
		Observable<? extends BaseDto> newPlayerTasksRequest = RetrofitUtil.getInstance().initRetrofit()
				.getNewPlayerTaskList();
		Observable<? extends BaseDto> readTasksRequest = RetrofitUtil.getInstance().initRetrofit()
				.getReadTaskList();
		Observable<? extends BaseDto> continueReadRequest = RetrofitUtil.getInstance().initRetrofit()
				.getContinueReadList();
		Observable<? extends BaseDto> communityTasksRequest = RetrofitUtil.getInstance().initRetrofit()
				.getTaskCommunityList();
		Observable<? extends BaseDto> videoAdTaskRequest = RetrofitUtil.getInstance().initRetrofit()
				.getTaskVideoAdInfo();
		Observable<? extends BaseDto> readAdTasksRequest = RetrofitUtil.getInstance().initRetrofit()
				.getTaskAdsList(0);

		// Function6 runs only after all six responses arrive. An error in any request, or an
		// exception while parsing, skips it and leads to onGetTaskAllInfoFailed.
		Observable.zip(newPlayerTasksRequest, readTasksRequest, continueReadRequest, communityTasksRequest, videoAdTaskRequest, readAdTasksRequest, new Function6<BaseDto, BaseDto, BaseDto, BaseDto, BaseDto, BaseDto, TaskMergedResult>() {
			@Override
			public TaskMergedResult apply(BaseDto newPlayerTasksDto, BaseDto readTasksDto, BaseDto continueReadDto, BaseDto communityTasksDto, BaseDto videoAdTaskDto, BaseDto readAdTasksDto) throws Exception {
				TaskMergedResult result = new TaskMergedResult();

				// 新手任务
				if (newPlayerTasksDto.getCode() == 0 && newPlayerTasksDto.getData() != null) {
					// List sections have no {} check. A payload that is not a JSON array makes
					// Gson throw, which sends the whole zip to onError.
					List<TaskDto> taskDtoList = GsonUtil.gson()
							.fromJson(newPlayerTasksDto.getData(), new TypeToken<List<TaskDto>>() {
							}.getType());
					result.setNewPlayerList(taskDtoList);
				}

				// read Book
				if (readTasksDto.getCode() == 0 && readTasksDto.getData() != null) {
					List<TaskDto> taskDtoList = GsonUtil.gson()
							.fromJson(readTasksDto.getData(), new TypeToken<List<TaskDto>>() {
							}.getType());
					result.setReadTaskList(taskDtoList);
				}

				// continue read
				if (continueReadDto.getCode() == 0 && continueReadDto.getData() != null) {
					List<ContinueItemDto> continueItemDtoList = GsonUtil.gson()
							.fromJson(continueReadDto.getData(), new TypeToken<List<ContinueItemDto>>() {
							}.getType());
					// fromJson can return null for a JSON null payload, so the loop is guarded.
					// The null list is still stored in the result.
					if (continueItemDtoList != null) {
						for (ContinueItemDto itemDto : continueItemDtoList) {
							// The chapter comes from the locally saved reading record for each
							// book. A saved chapterPos of 4 becomes 5, and a book with no record
							// gets 0 + 1 = 1. This lookup runs inside the zip function, so it runs
							// off the main thread.
							BookRecordDto bookRecordDto = ReaderLoadHelp.getInstance().queryBookRecord(itemDto.getBook_id());
							int chapterPos = bookRecordDto == null ? 0 : bookRecordDto.getChapterPos();
							itemDto.setChapterPos(chapterPos + 1);
						}
					}

					result.setBookContinueReadList(continueItemDtoList);
				}

				// community
				if (communityTasksDto.getCode() == 0 && communityTasksDto.getData() != null) {
					List<TaskCommunityDto> taskCommunityDtoList = GsonUtil.gson()
							.fromJson(communityTasksDto.getData(), new TypeToken<List<TaskCommunityDto>>() {
							}.getType());
					result.setTaskCommunityList(taskCommunityDtoList);
				}

				// video ad
				if (videoAdTaskDto.getCode() == 0 && videoAdTaskDto.getData() != null) {
					// Like the sign page, a {} payload leaves the video-ad task unset instead of
					// producing an empty TaskVideoAdDto.
					if (!"{}".equals(videoAdTaskDto.getData())) {
						TaskVideoAdDto taskVideoAdDto = GsonUtil.gson()
								.fromJson(videoAdTaskDto.getData(), TaskVideoAdDto.class);
						result.setVideoAdTask(taskVideoAdDto);
					}
				}

				// ad
				if (readAdTasksDto.getCode() == 0 && readAdTasksDto.getData() != null) {
					List<TaskReadAdDto> taskReadAdList = GsonUtil.gson()
							.fromJson(readAdTasksDto.getData(), new TypeToken<List<TaskReadAdDto>>() {
							}.getType());
					result.setTaskReadAdList(taskReadAdList);
				}

				return result;
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new Observer<TaskMergedResult>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(TaskMergedResult taskMergedResult) {
						if (isViewAttached()) {
							// The view gets one merged object. Any section whose response had a
							// nonzero code or null data keeps whatever default TaskMergedResult
							// gives it.
							view.onGetTaskAllInfoSuccess(taskMergedResult);
						}

					}

					@Override
					public void onError(Throwable e) {
						if (isViewAttached()) {
							// The failure callback carries no code, message or partial data.
							view.onGetTaskAllInfoFailed();
						}
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 领取签到页广告视频任务
	 */
	public void receiveSignReadAdTask(String taskId) {
		// Claims the task and re-fetches the sign button's video-ad info in parallel, so the sign
		// page gets both in one callback.
		Observable<? extends BaseDto> receiveTaskRequest = RetrofitUtil.getInstance().initRetrofit()
				.receiveTask(taskId);
		Observable<? extends BaseDto> signAdRequest = RetrofitUtil.getInstance().initRetrofit()
				.getTaskSignReadAdInfo(1);

		// If either request errors, or parsing throws, the view gets
		// onReceiveSignVideoAdFailed(-1, "") even if the other request succeeded.
		Observable.zip(receiveTaskRequest, signAdRequest, new BiFunction<BaseDto, BaseDto, SignVideoAdReceiveResult>() {

			@Override
			public SignVideoAdReceiveResult apply(BaseDto rewardDto, BaseDto signAdDto) throws Exception {
				SignVideoAdReceiveResult result = new SignVideoAdReceiveResult();

				// 奖励礼包
				if (rewardDto.getCode() == 0 && rewardDto.getData() != null) {
					if (!"{}".equals(rewardDto.getData())) {
						TaskGetRewardDto taskGetRewardDto = GsonUtil.gson().
								fromJson(rewardDto.getData(), TaskGetRewardDto.class);
						result.setTaskGetRewardDto(taskGetRewardDto);
					}
				}

				// 签到按钮 视频广告
				if (signAdDto.getCode() == 0 && signAdDto.getData() != null) {
					if (!"{}".equals(signAdDto.getData())) {
						List<TaskReadAdDto> taskReadAdDtoList = GsonUtil.gson()
								.fromJson(signAdDto.getData(), new TypeToken<List<TaskReadAdDto>>() {
								}.getType());
						// As in getSignList, only the first ad entry is kept; an empty list leaves
						// it null.
						if (taskReadAdDtoList != null && !taskReadAdDtoList.isEmpty()) {
							result.setTaskReadAdDto(taskReadAdDtoList.get(0));
						}
					}
				}

				return result;
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new Observer<SignVideoAdReceiveResult>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(SignVideoAdReceiveResult result) {
						if (isViewAttached()) {
							view.onReceiveSignVideoAdSuccess(result.getTaskGetRewardDto(), result.getTaskReadAdDto());
						}
					}

					@Override
					public void onError(Throwable e) {
						if (isViewAttached()) {
							view.onReceiveSignVideoAdFailed(-1, "");
						}
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 领取阅读完成获取奖励包
	 *
	 * @param taskId task id
	 */
	public void receiveReward(String taskId, final int type) {
		// type is not sent to the server; it is only handed back with the reward on success.
		RetrofitUtil.getInstance().initRetrofit()
				.receiveTask(taskId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<TaskGetRewardDto>() {
					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onRewardFailed(code, message);
						}
					}

					@Override
					public void onSuccess(TaskGetRewardDto reward) {
						if (isViewAttached()) {
							view.onRewardSuccess(reward, type);
						}
					}
				});
	}

	/**
	 * 刷新用户数据
	 */
	public void getUserInfo(String openId, String token) {
		// openId and token go to the API as given, with no emptiness check.
		RetrofitUtil.getInstance().initRetrofit()
				.getUserInfo(openId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mLifecycleProvider.bindToLifecycle())
				.subscribe(new AbstractDtoObserver<UserDto>() {

					@Override
					public void onFailed(int code, String message) {
						if (isViewAttached()) {
							view.onUserInfoFailed(code, message);
						}
					}

					@Override
					public void onSuccess(UserDto userDto) {
						if (isViewAttached()) {
							view.onUserInfoSuccess(userDto);
						}
					}
				});
	}
}
