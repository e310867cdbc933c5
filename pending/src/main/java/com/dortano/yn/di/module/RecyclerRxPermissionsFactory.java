/*
 * Supplies RxPermissions to Dagger by fetching a DictionaryView from the provider and passing it
 * to RecyclerProvidersModule.provideRxPermissions. Each get() builds a new instance tied to that
 * view's activity.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DictionaryView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerRxPermissionsFactory implements Factory<RxPermissions> {
	private final Provider<DictionaryView> contextProvider;

	public RecyclerRxPermissionsFactory(Provider<DictionaryView> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static RecyclerRxPermissionsFactory create(Provider<DictionaryView> contextProvider) {
		return new RecyclerRxPermissionsFactory(contextProvider);
	}

	public static RxPermissions provide(DictionaryView context) {
		// A null result from the module throws NullPointerException with this message, so callers
		// never receive a null RxPermissions.
		return Preconditions.checkNotNull(RecyclerProvidersModule.provideRxPermissions(context), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public RxPermissions get() {
		return provide(contextProvider.get());
	}
}
