/*
 * Produces an identifier that is cached under the "UUID" key in SpUtils. A stored value is used
 * first, then one derived from ANDROID_ID, then a random one, and any non-empty result is stored
 * back.
 */
package com.evvodex.common.utils;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class UUIDUtil {

    private static String getAndroidId(Application application) {
        String androidId = Settings.Secure.getString(application.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        return androidId;
    }

    /**
     * 获取设备唯一标示 UUID
     */
    private static String getDeviceUuid(Application application) {
        String id = getAndroidId(application);
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        // Both halves come from the same 32-bit hash: a hash of 1 gives
        // "00000000-0000-0001-0000-000100000000". Two ids with an equal hashCode map to the same
        // UUID.
        UUID uuid = new UUID(id.hashCode(), ((long) id.hashCode()) << 32);
        return uuid.toString();
    }

    /**
     * 获取 UUID，优先使用已保存的值，其次使用设备标示
     */
    public static String getUUID(Application application) {
        String uuid = "";
        if (TextUtils.isEmpty(SpUtils.get("UUID", ""))) {
            uuid = getDeviceUuid(application);
        } else {
            uuid = SpUtils.get("UUID", "");
        }
        //如果没有设备标量，则使用安装标示
        if (TextUtils.isEmpty(uuid)) {
            uuid = getAppUuid();
        } else {
            // Saving the value here makes later calls return it even if ANDROID_ID changes.
            SpUtils.put("UUID", uuid);
        }
        return uuid;
    }

    private static String getAppUuid() {
        String uuid = "";
        if (TextUtils.isEmpty(SpUtils.get("UUID", ""))) {
            uuid = UUID.randomUUID().toString();
            SpUtils.put("UUID", uuid);
        } else {
            uuid = SpUtils.get("DEVICE_TOKEN", "");
        }
        return uuid;
    }

    /**
     * 随机生成UUID
     */
    public static String randomUUID() {
        UUID uuid = UUID.randomUUID();
        String udid = uuid.toString();
        // Overwrites any stored UUID, so later getUUID calls return this value.
        SpUtils.put("UUID", udid);
        return udid;
    }
}
