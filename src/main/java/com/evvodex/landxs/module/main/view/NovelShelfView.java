/*
 * Shelf view contract for novel items; it adds nothing to BaseShelfView.
 */
package com.evvodex.landxs.module.main.view;

public interface NovelShelfView extends BaseShelfView {
}
