/*
 * Static setter that stores the given RxPermissions in a PatientWeightRecordActivity's
 * rxPermissions field.
 */
package com.dortano.yn.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class PatientWeightRecordPermissionInjector {

    public static void injectRxPermissions(PatientWeightRecordActivity injectObject, RxPermissions v) {
        injectObject.rxPermissions = v;
    }
}
