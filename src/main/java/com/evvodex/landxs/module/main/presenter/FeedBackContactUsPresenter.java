/*
 * Sends a feedback message with an image reference and contact details to the server, and uploads
 * one image file as a multipart request, reporting each outcome to the attached
 * FeedBackContactUsView. Both requests come from RetrofitUtil. They run on the IO scheduler, and
 * their callbacks arrive on the Android main thread. Both are bound to the lifecycle provider, so
 * a response is not delivered after the owning screen's lifecycle ends. Every callback checks
 * isViewAttached before touching the view, because a response can arrive after the view has been
 * detached.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.FeedbackDto;
import com.evvodex.landxs.module.main.dto.UploadImgDto;
import com.evvodex.landxs.module.main.view.FeedBackContactUsView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackContactUsPresenter extends BasePresenter<FeedBackContactUsView> {

    /**
     * Attaches the view at construction, so the view is set before either request can report back.
     */
    public FeedBackContactUsPresenter(FeedBackContactUsView view) {
        this.attachView(view);
    }

    /**
     * The three strings go to the feedBack endpoint unchanged and in the same order; image is a
     * string here, not a file.
     */
    public void feedBack(String content, String image, String contact) {
        RetrofitUtil.getInstance()
                .initRetrofit()
                .feedBack(content, image, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onFeedBackFailed(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The cast assumes the observer hands over a decoded FeedbackDto; any
                        // other payload type would throw ClassCastException on the main thread.
                        FeedbackDto feedbackDto = (FeedbackDto) data;

                        if (isViewAttached()) {
                            view.onFeedBackSuccess(feedbackDto);
                        }
                    }
                });
    }

    public void uploadImg(File file) {
        // The whole file becomes the part body, labelled with the multipart/form-data media type.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file travels in the form field "image" under its own file name.
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("image", file.getName(), body);

        // typeBody carries the fixed value "1" as a separate request body next to the parts list.
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                "1");

        // uploadImg takes a list of parts; this method always puts exactly one part in it.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(part);

        RetrofitUtil.getInstance()
                .initRetrofit()
                .uploadImg(parts, typeBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onUploadFailed(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The payload is the list of uploaded images, handed to the view
                        // unchanged.
                        List<UploadImgDto> imageDtoList = (List<UploadImgDto>) data;
                        if (isViewAttached()) {
                            view.onUploadSuccess(imageDtoList);
                        }
                    }
                });
    }
}
