/*
 * View contract with no callbacks; it only types ViewedGroupPresenter's view.
 */
package com.evvodex.landxs.module.main.view;

public interface ViewedGroupView {
}
