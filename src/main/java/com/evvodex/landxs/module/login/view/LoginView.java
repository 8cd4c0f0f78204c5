/*
 * Callbacks through which a login presenter reports authorization success, or failure with a code
 * and message.
 */
package com.evvodex.landxs.module.login.view;

public interface LoginView {
    void onAuthorizeLoginSuccess();

    void onAuthorizeLoginFailed(int code, String error);
}
