/*
 * Manages the signed-in user's state across three stores: one UserDto row kept through LitePal,
 * the access token and openid kept in SpUtils, and app-wide events posted on BusManager's bus.
 * Readers such as getUserCoin, getVipType and isVip load the first stored row and fall back to
 * defaults when there is none. getUserInfo fetches the profile, merges it into the stored row with
 * saveUserDto, then announces the change. cleanUserInfo signs out of the provider, blanks the
 * stored tokens and posts refresh and logout events. The advertReport methods send stored referrer
 * data once a user id exists.
 */
package com.evvodex.landxs.utils;

import android.text.TextUtils;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.login.event.LogoutEvent;
import com.evvodex.landxs.module.login.model.LoginFacebookModel;
import com.evvodex.landxs.module.login.model.LoginGoogleModel;
import com.evvodex.landxs.module.login.model.LoginLineModel;
import com.evvodex.landxs.module.main.dto.ReportAdvertisingEventDto;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.main.event.RefreshVideoShelfEvent;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.litepal.LitePal;

public class UserUtils {

    //普通用户
    public static final String ORDINARY_USER = "0";
    //Vip用户
    public static final String VIP_USER = "1";
    //游客
    public static final String GUEST = "0";
    /**
     * cleanUserInfo switches on these login_type values to call the matching provider's logOut.
     * Any other value, including GUEST's "0", signs out of no provider.
     */
    public static final String GOOGLE = "2";
    public static final String FACEBOOK = "1";
    public static final String LINE = "3";

    public static final String VIP_YEAR_6 = "6";
    public static final String VIP_YEAR_12 = "12";

    //登录方式，0游客，2:Google登录，1:FaceBook登录，3:Line登录
    public static final String GUEST_STR = "guest";
    public static final String GOOGLE_STR = "google";
    public static final String FACEBOOK_STR = "facebook";
    public static final String LINE_STR = "line";

    //是否是权限登录，1:授权登录,2:游客登陆
    public static final String USER_TYPE_ACCESS = "1";
    public static final String USER_TYPE_GUEST = "2";

    /**
     * Guards getUserInfo against overlapping requests. Both callbacks clear it, on the main
     * thread.
     */
    private static boolean isGetUserInfoing;

    //获取用户信息
    public static UserDto getUserDto() {
        try {
            // Takes the first UserDto row, so the code works on at most one user row. Any database
            // exception is printed and becomes null, which callers here treat as no user.
            return LitePal.findFirst(UserDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isAuthorizeLogin() {
        // Authorised login is judged only by a non-empty stored ACCESS_TOKEN, not by the UserDto
        // row. cleanUserInfo blanks the token, which makes this return false.
        return !TextUtils.isEmpty(SpUtils.get("ACCESS_TOKEN", ""));
    }

    public static int getUserCoin(){
        UserDto userDto = getUserDto();
        // A missing user counts as "0". The stored remainder string is converted by
        // NumFormatUtils.formatToInt.
        String remainder = userDto == null ? "0" : userDto.getRemainder();
        return NumFormatUtils.formatToInt(remainder);
    }

    public static int getVipType() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getVip_pay_type();
    }

    public static void cleanUserInfo() {
        // 先清除登录状态
        UserDto userDto = getUserDto();
        // Provider logout runs first, while the stored row still shows which provider was used.
        // The UserDto row itself is not deleted here; only the tokens are blanked.
        if (userDto != null && !TextUtils.isEmpty(userDto.getLogin_type())) {
            switch (userDto.getLogin_type()) {
                case FACEBOOK:
                    LoginFacebookModel.getInstance().logOut();
                    break;
                case LINE:
                    LoginLineModel.getInstance().logOut();
                    break;
                case GOOGLE:
                    LoginGoogleModel.getInstance().logOut();
                    break;
                default:
                    break;
            }
        }
        SpUtils.put("ACCESS_TOKEN", "");
        SpUtils.put("ACCESS_OPENID", "");

        // The events are posted after the tokens are blank, so a listener that checks
        // isAuthorizeLogin already sees the signed-out state.
        BusManager.getBus().post(new RefreshUserInoEvent());
        BusManager.getBus().post(new RefreshBookShelfEvent());
        BusManager.getBus().post(new RefreshVideoShelfEvent());
        BusManager.getBus().post(new LogoutEvent());
    }

    /**
     * 刷新个人信息
     */
    public static void getUserInfo() {
        // A second call while a request is pending returns at once, without queuing.
        if (isGetUserInfoing) return;
        isGetUserInfoing = true;
        // The second argument is "1" when an openid is stored and "2" otherwise, the same values
        // as USER_TYPE_ACCESS and USER_TYPE_GUEST.
        RetrofitUtil.getInstance().initRetrofit()
            .getUserInfo(SpUtils.get("ACCESS_OPENID", ""), !TextUtils.isEmpty(SpUtils.get("ACCESS_OPENID","")) ? "1" : "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AbstractDtoObserver<UserDto>() {
                @Override
                public void onSuccess(UserDto o) {
                    // The save comes before the refresh event, so listeners that read getUserDto
                    // see the new data.
                    saveUserDto(o);
                    refreshUsrInfo();
                    isGetUserInfoing = false;
                }

                @Override
                public void onFailed(int code, String msg) {
                    isGetUserInfoing = false;
                }
            });
    }

    public static void refreshUsrInfo() {
        BusManager.getBus().post(new RefreshUserInoEvent());
    }

    public static void saveUserDto(UserDto dto) {
        // The first save inserts the server object as the row. Later saves copy each field onto
        // the existing row, so it stays the one row findFirst returns. A new UserDto field must be
        // added to this copy list, or it will not persist after the first save. dto must be
        // non-null, since both branches use it.
        if (getUserDto() == null) {
            dto.save();
        } else {
            UserDto userDto = getUserDto();
            userDto.setUser_id(dto.getUser_id());
            userDto.setEmail(dto.getEmail());
            userDto.setOpenid(dto.getOpenid());
            userDto.setNickname(dto.getNickname());
            userDto.setStatus(dto.getStatus());
            userDto.setAvatar(dto.getAvatar());
            userDto.setGender(dto.getGender());
            userDto.setRemainder(dto.getRemainder());
            userDto.setLogin_type(dto.getLogin_type());
            userDto.setVip_flag(dto.getVip_flag());
            userDto.setVip_pay_type(dto.getVip_pay_type());
            userDto.setShow_vip_country(dto.isShow_vip_country());
            userDto.setOpen_time(dto.getOpen_time());
            userDto.setExpire_time(dto.getExpire_time());
            userDto.setVip_year(dto.getVip_year());
            userDto.setInvite_code(dto.getInvite_code());
            userDto.setTrial_used(dto.getTrial_used());
            userDto.setLast_login_time(dto.getLast_login_time());
            userDto.save();
        }
    }

    /**
     * 修改用户的金币数量
     */
    public static void updateUserCoin(String remainder) {
        // Changes only the locally stored balance. The refresh event is posted even when no user
        // row exists.
        UserDto userDto = getUserDto();
        if (userDto != null) {
            userDto.setRemainder(remainder);
            userDto.save();
        }
        refreshUsrInfo();
    }

    /**
     * s is stored as vip_flag, and isVip counts only VIP_USER ("1") as VIP.
     */
    public static void updateVipStates(String s) {
        UserDto userDto = getUserDto();
        if (userDto != null) {
            userDto.setVip_flag(s);
            userDto.save();
        }
        refreshUsrInfo();
    }

    public static boolean isVip() {
        UserDto userDto = getUserDto();
        return userDto != null && VIP_USER.equals(userDto.getVip_flag());
    }

    /**
     * app广告上报召唤
     */
    public static void advertReportApp() {
        // Reports only for a stored user with a non-empty user_id, and makes no request when no
        // APP_REFERRER_DATA is stored. Success blanks the stored data, so one referrer is sent
        // once; failure keeps it for a later call.
        if (getUserDto() == null || TextUtils.isEmpty(getUserDto().getUser_id())) {
            return;
        } else {

            String referrerData = SpUtils.get(ShareUtils.APP_REFERRER_DATA, "");
            if (TextUtils.isEmpty(referrerData)) {
                return;
            }
            RetrofitUtil.getInstance().initRetrofit()
                    .reportAdvertisingAppEvent(referrerData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbstractDtoObserver<ReportAdvertisingEventDto>() {
                        @Override
                        public void onSuccess(ReportAdvertisingEventDto o) {
                            SpUtils.put(ShareUtils.APP_REFERRER_DATA, "");
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
        }
    }

    /**
     * 广告上报召唤
     */
    public static void advertReportWeb() {
        if (getUserDto() == null || TextUtils.isEmpty(getUserDto().getUser_id())) {
            return;
        } else {
            // Sends whatever REFERRER_DATA holds, which is an empty string when none is stored.
            // Success blanks the stored value.
            String referrerData = SpUtils.get(ShareUtils.REFERRER_DATA, "");
            RetrofitUtil.getInstance().initRetrofit()
                    .reportAdvertisingEvent(referrerData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbstractDtoObserver<ReportAdvertisingEventDto>() {
                        @Override
                        public void onSuccess(ReportAdvertisingEventDto o) {
                            SpUtils.put(ShareUtils.REFERRER_DATA, "");
                        }
                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
        }
    }
}
