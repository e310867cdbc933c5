package com.dortano.yn.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Called by DaggerLoginSmsComponent after the presenter is set.
 */
public final class LoginSmsActivityInjector {
    /**
     * Assigns the field directly, so rxPermissions must not be private.
     */
    public static void injectRxPermissions(LoginSmsActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
