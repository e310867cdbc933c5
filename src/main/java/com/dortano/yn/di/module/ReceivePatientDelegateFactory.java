/*
 * Gives Dagger the TeamView held by ReceivePatientDetailModule; every get() returns that one
 * object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.TeamView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivePatientDelegateFactory implements Factory<TeamView> {
	private final ReceivePatientDetailModule module;

	public ReceivePatientDelegateFactory(ReceivePatientDetailModule module) {
		this.module = module;
	}

	public static ReceivePatientDelegateFactory create(ReceivePatientDetailModule module) {
		return new ReceivePatientDelegateFactory(module);
	}

	public static TeamView provide(ReceivePatientDetailModule module) {
		// A module built with a null view fails here with NullPointerException and this message.
		return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TeamView get() {
		return provide(module);
	}
}
