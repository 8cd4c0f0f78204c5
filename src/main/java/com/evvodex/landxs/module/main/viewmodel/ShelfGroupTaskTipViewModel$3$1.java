/*
 * Gson TypeToken subclass capturing List<TaskReadAdDto> so JSON deserializes into a typed list.
 */
package com.evvodex.landxs.module.main.viewmodel;

import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ShelfGroupTaskTipViewModel$3$1 extends TypeToken<List<TaskReadAdDto>> {
    public ShelfGroupTaskTipViewModel$3$1() {
    }
}
