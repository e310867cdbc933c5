/*
 * Supplies the HospitalModel2 binding by fetching a SelectHospitalModel from modelProvider on each
 * get() and passing it to SelectHospitalModule.bindModel, whose result is injected unchanged.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HospitalModel2;
import com.dortano.yn.mvp.model.SelectHospitalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectHospitalPresenterFactory implements Factory<HospitalModel2> {
	private final SelectHospitalModule module;
	/**
	 * Resolved per get(), so model creation waits until the contract is requested.
	 */
	private final Provider<SelectHospitalModel> modelProvider;

	public SelectHospitalPresenterFactory(SelectHospitalModule module,
			Provider<SelectHospitalModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static SelectHospitalPresenterFactory create(SelectHospitalModule module,
			Provider<SelectHospitalModel> modelProvider) {
		return new SelectHospitalPresenterFactory(module, modelProvider);
	}

	public static HospitalModel2 provide(SelectHospitalModule module,
			SelectHospitalModel model) {
		// A null bindModel result throws NullPointerException with this message.
		return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public HospitalModel2 get() {
		return provide(module, modelProvider.get());
	}
}
