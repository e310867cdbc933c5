/*
 * Provides the PrescriptionModel2 binding by fetching a PrescriptionOrderDetailModel from
 * modelProvider on each get() and passing it to PrescriptionOrderDetailModule.bindModel. The
 * module is fixed at construction while the model is resolved per call, so this class holds no
 * instance of its own.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionModel2;
import com.dortano.yn.mvp.model.PrescriptionOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrescriptionOrderDetailPresenterFactory implements Factory<PrescriptionModel2> {
	private final PrescriptionOrderDetailModule module;
	/**
	 * Queried only inside get(), never at construction.
	 */
	private final Provider<PrescriptionOrderDetailModel> modelProvider;

	public PrescriptionOrderDetailPresenterFactory(PrescriptionOrderDetailModule module,
			Provider<PrescriptionOrderDetailModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static PrescriptionOrderDetailPresenterFactory create(PrescriptionOrderDetailModule module,
			Provider<PrescriptionOrderDetailModel> modelProvider) {
		return new PrescriptionOrderDetailPresenterFactory(module, modelProvider);
	}

	public static PrescriptionModel2 provide(PrescriptionOrderDetailModule module,
			PrescriptionOrderDetailModel model) {
		// The bindModel result is injected unchanged; null throws NullPointerException with this
		// message.
		return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public PrescriptionModel2 get() {
		return provide(module, modelProvider.get());
	}
}
