/*
 * Stores the given RxPermissions in the activity's rxPermissions field, replacing any earlier
 * value, without checking either argument.
 */
package com.dortano.yn.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Sets the injected RxPermissions on PatientBloodDetailActivity.
 */
public final class PatientBloodDetailActivityInjector {
  public static void inject(PatientBloodDetailActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
