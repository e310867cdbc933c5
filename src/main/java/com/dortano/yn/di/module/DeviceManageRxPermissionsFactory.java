/*
 * Builds RxPermissions from a DeviceManageView: get() resolves the view from contextProvider and
 * passes it to PermissionsModule.provideRxPermissions, producing a new instance per call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DeviceManageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManageRxPermissionsFactory implements Factory<RxPermissions> {
	private final Provider<DeviceManageView> contextProvider;

	public DeviceManageRxPermissionsFactory(Provider<DeviceManageView> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static DeviceManageRxPermissionsFactory create(Provider<DeviceManageView> contextProvider) {
		return new DeviceManageRxPermissionsFactory(contextProvider);
	}

	public static RxPermissions provide(DeviceManageView context) {
		// The module casts the view's activity to FragmentActivity, so a different activity type
		// fails there. A null result fails here with this message.
		return Preconditions.checkNotNull(PermissionsModule.provideRxPermissions(context), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public RxPermissions get() {
		return provide(contextProvider.get());
	}
}
