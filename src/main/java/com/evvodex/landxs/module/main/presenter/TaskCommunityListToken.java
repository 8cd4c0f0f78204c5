/*
 * Gson type token that keeps the List<TaskCommunityDto> type so JSON arrays parse into typed
 * lists.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.landxs.module.main.dto.TaskCommunityDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TaskCommunityListToken extends TypeToken<List<TaskCommunityDto>> {
}
