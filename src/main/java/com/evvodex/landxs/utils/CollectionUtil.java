/*
 * Builds a HashMap from alternating key and value arguments. Null input returns null, and an odd
 * count throws ArrayIndexOutOfBoundsException on the last key.
 */
package com.evvodex.landxs.utils;

import java.util.HashMap;
import java.util.Map;

public class CollectionUtil {
    public static Map<Object, Object> generateMap(Object... objects) {
        Map<Object, Object> map = null;
        if (objects != null) {
            map = new HashMap<>();
            for (int i = 0; i < objects.length; i++) {
                map.put(objects[i], objects[++i]);
            }
        }
        return map;
    }
}
