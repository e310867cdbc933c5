/*
 * Builds RxPermissions from a GroupActivityView's activity through one static method, needing no
 * instance.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.GroupActivityView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class RxPermissionsModule2 {

    /**
     * Throws ClassCastException unless getActivity() returns a FragmentActivity.
     */
    static RxPermissions provideRxPermissions(GroupActivityView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
