/*
 * Static setter that stores the given RxPermissions in a PatientUaDetailActivity's field named
 * permissions.
 */
package com.dortano.yn.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class PatientUaDetailPermissionInjector {

    public static void injectRxPermissions(PatientUaDetailActivity injectObject, RxPermissions v) {
        injectObject.permissions = v;
    }
}
