/*
 * Builds an RxPermissions bound to the host's activity, which must be a FragmentActivity or the
 * cast throws ClassCastException.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.ActivityHostView2;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class  ActivityHostRxPermissionsModule {
    static RxPermissions provideRxPermissions(ActivityHostView2 host) {
        return new RxPermissions((FragmentActivity) host.getActivity());
    }
}
