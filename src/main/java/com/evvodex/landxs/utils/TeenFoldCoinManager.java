/*
 * Caches two server lists in a process-wide singleton: the coin list and the receive results.
 * refreshTeenFoldCoinInfo fires two independent requests on the io scheduler, and each callback
 * replaces its own list. Readers therefore see the lists change asynchronously, in no fixed order
 * between the two. The getters hand out the live lists, and setTeenFoldCoinReceiveInfo can
 * overwrite the results locally.
 */
package com.evvodex.landxs.utils;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.recharge.dto.TeenFoldCoinDto;
import com.evvodex.landxs.module.recharge.dto.TeenFoldCoinReceiveDto;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TeenFoldCoinManager {

    /**
     * CopyOnWriteArrayList lets the io-thread callbacks clear and refill the list while other
     * threads iterate, because each iteration works on a snapshot.
     */
    private final CopyOnWriteArrayList<TeenFoldCoinDto> teenFoldCoinDtos = new CopyOnWriteArrayList<>();

    private final CopyOnWriteArrayList<TeenFoldCoinReceiveDto> teenFoldCoinReceiveResultList = new CopyOnWriteArrayList<>();

    public static TeenFoldCoinManager getInstance() {
        return TeenFoldCoinManager.TeenFoldCoinHolder.INSTANCE;
    }

    public void cleanTeenFoldCoinList() {
        teenFoldCoinDtos.clear();
    }

    public void cleanTeenFoldCoinReceiveResult() {
        teenFoldCoinReceiveResultList.clear();
    }

    /**
     * Returns the internal list itself, not a copy, so a later refresh shows through it and a
     * caller's edits change the cache.
     */
    public List<TeenFoldCoinDto> getCurrentTeenFoldCoinList() {
        return teenFoldCoinDtos;
    }

    //获取领取结果
    public List<TeenFoldCoinReceiveDto> getTeenFoldCoinResult() {
        return teenFoldCoinReceiveResultList;
    }

    /**
     * Both requests start at once without waiting for each other. Because of
     * observeOn(Schedulers.io()), the callbacks run on io threads, not the main thread.
     */
    public void refreshTeenFoldCoinInfo() {
        RetrofitUtil.getInstance().initRetrofit()
            .getTeenFoldCoinList()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new AbstractDtoObserver<List<TeenFoldCoinDto>>() {
                @Override
                public void onSuccess(List<TeenFoldCoinDto> coinDtos) {
                    // A null payload leaves the previous list untouched, while an empty payload
                    // clears it. Clear and addAll are two separate steps, so a reader in between
                    // can see an empty list.
                    if (coinDtos != null) {
                        teenFoldCoinDtos.clear();
                        if (!coinDtos.isEmpty()) {
                            teenFoldCoinDtos.addAll(coinDtos);
                        }
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    // Any failure drops the cached entries rather than keeping stale ones.
                    teenFoldCoinDtos.clear();
                }
            });

        RetrofitUtil.getInstance().initRetrofit()
            .receiveTeenFoldCoin()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new AbstractDtoObserver<List<TeenFoldCoinReceiveDto>>() {
                @Override
                public void onSuccess(List<TeenFoldCoinReceiveDto> teenFoldCoinReceiveDtos) {
                    if (teenFoldCoinReceiveDtos != null) {
                        teenFoldCoinReceiveResultList.clear();
                        if (!teenFoldCoinReceiveDtos.isEmpty()) {
                            teenFoldCoinReceiveResultList.addAll(teenFoldCoinReceiveDtos);
                        }
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    teenFoldCoinReceiveResultList.clear();
                }
            });
    }

    /**
     * Replaces all results with exactly this one entry, and a later refresh overwrites it. A null
     * receiveDto is kept as a null element, because CopyOnWriteArrayList accepts null.
     */
    public void setTeenFoldCoinReceiveInfo(TeenFoldCoinReceiveDto receiveDto){
        teenFoldCoinReceiveResultList.clear();
        teenFoldCoinReceiveResultList.add(receiveDto);
    }

    public  static final class TeenFoldCoinHolder {
        public static final TeenFoldCoinManager INSTANCE = new TeenFoldCoinManager();
    }

    /**
     * The private constructor keeps TeenFoldCoinHolder.INSTANCE as the only instance.
     */
    private TeenFoldCoinManager() {

    }
}
