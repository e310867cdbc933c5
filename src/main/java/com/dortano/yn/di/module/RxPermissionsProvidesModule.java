/*
 * Wraps an ActivityHostView3's activity in a new RxPermissions; that activity must be a
 * FragmentActivity, or the cast throws ClassCastException.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.ActivityHostView3;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class  RxPermissionsProvidesModule {
    static RxPermissions provideRxPermissions(ActivityHostView3 view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
