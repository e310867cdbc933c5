/*
 * Static setter that stores the given RxPermissions in a PatientOtherRecordActivity's
 * rxPermissions field.
 */
package com.dortano.yn.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class PatientOtherRecordPermissionInjector {

    public static void injectRxPermissions(PatientOtherRecordActivity injectObject, RxPermissions v) {
        injectObject.rxPermissions = v;
    }
}
