/*
 * Builds RxPermissions from a DeviceManageView's activity, which must be a FragmentActivity or the
 * cast throws ClassCastException.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;

import com.dortano.yn.contract.DeviceManageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class PermissionsModule {
	static RxPermissions provideRxPermissions(DeviceManageView view) {
		return new RxPermissions((FragmentActivity) view.getActivity());
	}
}
