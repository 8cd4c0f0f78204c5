/*
 * Shelf view contract for video items; it adds nothing to BaseShelfView.
 */
package com.evvodex.landxs.module.main.view;

public interface VideoShelfView extends BaseShelfView {
}
