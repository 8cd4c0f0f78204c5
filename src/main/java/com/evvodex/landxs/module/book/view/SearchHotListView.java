/*
 * Declares no callbacks, so implementing it adds no methods to a class.
 */
package com.evvodex.landxs.module.book.view;

public interface SearchHotListView {
}
