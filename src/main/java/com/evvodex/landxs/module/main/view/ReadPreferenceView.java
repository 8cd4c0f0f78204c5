/*
 * View contract with no callbacks; it only types the presenter's view.
 */
package com.evvodex.landxs.module.main.view;

public interface ReadPreferenceView {
}
