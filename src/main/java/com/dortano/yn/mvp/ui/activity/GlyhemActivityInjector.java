package com.dortano.yn.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Sets the RxPermissions of GlyhemActivity (called by GlyhemComponentImpl).
 */
public final class GlyhemActivityInjector {

    /**
     * A plain field write with no null check. The field must stay visible to this package.
     */
    public static void injectRxPermissions(GlyhemActivity injectObject, RxPermissions v) {
        injectObject.permissions = v;
    }
}
