/*
 * Injection helper that writes the given RxPermissions into an UnTestPatientFragment's
 * rxPermissions field.
 */
package com.dortano.yn.mvp.ui.fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class UnTestPatientFragmentMembersInjector {
    public static void injectRxPermissions(UnTestPatientFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
