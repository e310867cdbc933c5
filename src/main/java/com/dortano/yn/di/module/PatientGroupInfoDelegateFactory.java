/*
 * Hands Dagger the GroupView stored in PatientGroupInfoModule; the module returns its constructor
 * argument, so every get() yields the same object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.GroupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientGroupInfoDelegateFactory implements Factory<GroupView> {
	private final PatientGroupInfoModule module;

	public PatientGroupInfoDelegateFactory(PatientGroupInfoModule module) {
		this.module = module;
	}

	public static PatientGroupInfoDelegateFactory create(PatientGroupInfoModule module) {
		return new PatientGroupInfoDelegateFactory(module);
	}

	public static GroupView provide(PatientGroupInfoModule module) {
		// A module built with a null view fails here with NullPointerException and this message.
		return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public GroupView get() {
		return provide(module);
	}
}
