/*
 * Injection helper that writes the given RxPermissions into a PatientMonitorDetialFragment's
 * rxPermissions field.
 */
package com.dortano.yn.mvp.ui.fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class PatientMonitorDetailFragmentMembersInjector {
    public static void injectRxPermissions(PatientMonitorDetialFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
