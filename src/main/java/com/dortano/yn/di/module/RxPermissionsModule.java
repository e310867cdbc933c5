/*
 * Creates a new RxPermissions bound to the view's activity on each call. The cast throws
 * ClassCastException when getActivity returns something that is not a FragmentActivity.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.ActivityView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class RxPermissionsModule {
    static RxPermissions provideRxPermissions(ActivityView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
