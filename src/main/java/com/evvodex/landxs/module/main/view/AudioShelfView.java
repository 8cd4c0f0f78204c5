/*
 * Shelf view contract for audio items; it adds nothing to BaseShelfView.
 */
package com.evvodex.landxs.module.main.view;

public interface AudioShelfView extends BaseShelfView {
}
