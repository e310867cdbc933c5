/*
 * Provides the TeamModel binding: each get() pulls a ReceicePatientDetailModel from modelProvider
 * and returns it via module.adapt as the contract type. The class keeps no instance itself.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.TeamModel;
import com.dortano.yn.mvp.model.ReceicePatientDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivePatientDetailPresenterFactory implements Factory<TeamModel> {
	private final ReceivePatientDetailModule module;
	/**
	 * Read inside get() rather than at construction, so the model is created only when requested.
	 */
	private final Provider<ReceicePatientDetailModel> modelProvider;

	public ReceivePatientDetailPresenterFactory(ReceivePatientDetailModule module,
			Provider<ReceicePatientDetailModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static ReceivePatientDetailPresenterFactory create(ReceivePatientDetailModule module,
			Provider<ReceicePatientDetailModel> modelProvider) {
		return new ReceivePatientDetailPresenterFactory(module, modelProvider);
	}

	public static TeamModel provide(ReceivePatientDetailModule module,
			ReceicePatientDetailModel model) {
		// A null from adapt throws NullPointerException with this message.
		return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TeamModel get() {
		return provide(module, modelProvider.get());
	}
}
