/*
 * Builds RxPermissions from a LocationHospitalView: get() resolves the view from contextProvider
 * and passes it to SelectHospitalModule.provideRxPermissions. The result is whatever that module
 * creates for each call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.LocationHospitalView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectHospitalRxPermissionsFactory implements Factory<RxPermissions> {
	private final Provider<LocationHospitalView> contextProvider;

	public SelectHospitalRxPermissionsFactory(Provider<LocationHospitalView> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static SelectHospitalRxPermissionsFactory create(Provider<LocationHospitalView> contextProvider) {
		return new SelectHospitalRxPermissionsFactory(contextProvider);
	}

	public static RxPermissions provide(LocationHospitalView context) {
		// A null result from the module throws NullPointerException with this message instead of
		// injecting null.
		return Preconditions.checkNotNull(SelectHospitalModule.provideRxPermissions(context), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public RxPermissions get() {
		return provide(contextProvider.get());
	}
}
