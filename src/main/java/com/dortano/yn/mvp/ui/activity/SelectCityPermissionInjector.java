/*
 * Static setter that stores the given RxPermissions in a SelectCityActivity's rxPermissions field.
 */
package com.dortano.yn.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class SelectCityPermissionInjector {

    public static void injectRxPermissions(SelectCityActivity injectObject, RxPermissions v) {
        injectObject.rxPermissions = v;
    }
}
