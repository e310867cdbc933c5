/*
 * Creates an RxPermissions tied to the activity of an OtherRecordsView; that activity must be a
 * FragmentActivity, or the cast throws ClassCastException.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.OtherRecordsView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class  OtherRecordsRxPermissionsModule {
    static RxPermissions provideRxPermissions(OtherRecordsView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
