/*
 * Static setters that place an RxPermissions instance, a RecyclerView adapter and a layout manager
 * into the matching fields of a UserActivity; each one only assigns.
 */
package com.dortano.yn.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class UserPermissionInjector {

    public static void injectRxPermissions(UserActivity injectObject, RxPermissions v) {
        injectObject.rxPermissions = v;
    }

    public static void injectAdapter(UserActivity injectObject, RecyclerView.Adapter v) {
        injectObject.adapter = v;
    }

    public static void injectLayoutManager(UserActivity injectObject, RecyclerView.LayoutManager v) {
        injectObject.layoutManager = v;
    }
}
