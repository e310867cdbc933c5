/*
 * Exposes the PrescriptionView3 from PrescriptionOrderDetailModule.provideContract as a Dagger
 * factory, calling the fixed module on every get().
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionView3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionServiceFactory implements Factory<PrescriptionView3> {
	private final PrescriptionOrderDetailModule module;

	public PrescriptionServiceFactory(PrescriptionOrderDetailModule module) {
		this.module = module;
	}

	public static PrescriptionServiceFactory create(PrescriptionOrderDetailModule module) {
		return new PrescriptionServiceFactory(module);
	}

	public static PrescriptionView3 provide(PrescriptionOrderDetailModule module) {
		// A null from provideContract throws NullPointerException with this message at injection
		// time, so consumers never see null.
		return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public PrescriptionView3 get() {
		return provide(module);
	}
}
