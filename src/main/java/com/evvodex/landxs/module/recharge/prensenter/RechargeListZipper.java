package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.common.dto.BaseDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargePageInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Builds the page info of the locked-chapter screen: the first result is the general list (its
 * offers), each later one the list of the pay type at the same place in payTypes. A failed
 * envelope fails the whole load.
 */
public class RechargeListZipper implements Function<Object[], RechargePageInfo> {
    private final RechargePresenter presenter;
    private final List<Integer> payTypes;
    private final int first;

    public RechargeListZipper(RechargePresenter presenter, List<Integer> payTypes, int first) {
        this.presenter = presenter;
        this.payTypes = payTypes;
        this.first = first;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RechargePageInfo apply(Object[] results) throws Exception {
        RechargePageInfo pageInfo = new RechargePageInfo();
        pageInfo.setVipList(list((BaseDto<List<RechargeDto>>) results[0]));
        for (int i = first; i < results.length; i++) {
            pageInfo.putRechargeList(payTypes.get(i - first), list((BaseDto<List<RechargeDto>>) results[i]));
        }
        pageInfo.setPTypeList(new ArrayList<>(payTypes));
        return pageInfo;
    }

    private static List<RechargeDto> list(BaseDto<List<RechargeDto>> dto) throws Exception {
        if (dto == null || dto.getCode() != 0) {
            throw new Exception(dto == null ? "no answer" : dto.getMsg());
        }
        return dto.getResult() == null ? new ArrayList<>() : dto.getResult();
    }
}
