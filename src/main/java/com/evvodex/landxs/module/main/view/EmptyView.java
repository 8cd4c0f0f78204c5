/*
 * Marker view contract with no callbacks, for screens that need none.
 */
package com.evvodex.landxs.module.main.view;

public interface EmptyView {
}
