package com.evvodex.landxs.module.recharge.util;

import com.evvodex.landxs.module.recharge.dto.RechargeDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The recharge lists of the locked-chapter screen, kept for the app's run once loaded: the lists by
 * pay type, the pay types in their order and the offer (VIP or coin pack) shown above them.
 */
public class RechargeCache {
    public final HashMap<Integer, List<RechargeDto>> rechargeMap = new HashMap<>();
    public final List<Integer> payTypes = new ArrayList<>();
    public RechargeDto coinPack;
    public boolean loaded;

    public static class Holder {
        public static final RechargeCache INSTANCE = new RechargeCache();
    }

    /** An unknown pay type gives an empty list. */
    public List<RechargeDto> getRechargeList(int payType) {
        List<RechargeDto> list = rechargeMap.get(payType);
        return list == null ? new ArrayList<>() : list;
    }
}
