package com.evvodex.common.observer;

import com.evvodex.common.dto.BaseDto;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of a request: onSuccess gets the parsed payload when the envelope's code is 0,
 * onFailed gets the code and message otherwise. A network or HTTP error also ends in onFailed,
 * with the HTTP status (or -1 when no response came) as the code. It observes BaseDto of any
 * subtype of T, so a raw AbstractDtoObserver&lt;List&gt; can observe a BaseDto&lt;List&lt;X&gt;&gt;.
 */
public abstract class AbstractDtoObserver<T> implements Observer<BaseDto<? extends T>> {

    public abstract void onSuccess(T t);

    public abstract void onFailed(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseDto<? extends T> dto) {
        if (dto.getCode() == 0) {
            onSuccess(dto.getResult());
        } else {
            onFailed(dto.getCode(), dto.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onFailed(((HttpException) e).code(), e.getMessage());
        } else {
            onFailed(-1, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
