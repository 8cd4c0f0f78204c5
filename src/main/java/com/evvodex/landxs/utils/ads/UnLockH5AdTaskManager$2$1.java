/*
 * Subclasses Gson's TypeToken to capture List<TaskReadAdDto>, so Gson can parse a JSON array into
 * that generic list type.
 */
package com.evvodex.landxs.utils.ads;

import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class UnLockH5AdTaskManager$2$1 extends TypeToken<List<TaskReadAdDto>> {
    public UnLockH5AdTaskManager$2$1() {}
}
