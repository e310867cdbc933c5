/*
 * Provides the GroupModel binding: each get() fetches a PatientGroupInfoModel from modelProvider
 * and returns it through module.adapt as the contract type. The class caches nothing itself.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.GroupModel;
import com.dortano.yn.mvp.model.PatientGroupInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatientGroupInfoPresenterFactory implements Factory<GroupModel> {
	private final PatientGroupInfoModule module;
	/**
	 * Read per get() instead of at construction, so model creation is deferred until requested.
	 */
	private final Provider<PatientGroupInfoModel> modelProvider;

	public PatientGroupInfoPresenterFactory(PatientGroupInfoModule module,
			Provider<PatientGroupInfoModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static PatientGroupInfoPresenterFactory create(PatientGroupInfoModule module,
			Provider<PatientGroupInfoModel> modelProvider) {
		return new PatientGroupInfoPresenterFactory(module, modelProvider);
	}

	public static GroupModel provide(PatientGroupInfoModule module,
			PatientGroupInfoModel model) {
		// A null from adapt throws NullPointerException with this message.
		return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public GroupModel get() {
		return provide(module, modelProvider.get());
	}
}
