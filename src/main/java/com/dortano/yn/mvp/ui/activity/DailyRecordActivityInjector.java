package com.dortano.yn.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Field setter for DailyRecordActivity's RxPermissions; its component calls it after the presenter.
 */
public final class DailyRecordActivityInjector {
    /**
     * A plain field write with no null check. The field must stay visible to this package.
     */
    public static void injectRxPermissions(DailyRecordActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
