/*
 * Provides the NoopModel binding by fetching an OrderShippingModel from modelProvider on each
 * get() and passing it to OrderShippingModule.bindModel. The module is fixed at construction,
 * while the model is resolved per call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.NoopModel;
import com.dortano.yn.mvp.model.OrderShippingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderShippingPresenterFactory implements Factory<NoopModel> {
	private final OrderShippingModule module;
	private final Provider<OrderShippingModel> modelProvider;

	public OrderShippingPresenterFactory(OrderShippingModule module,
			Provider<OrderShippingModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static OrderShippingPresenterFactory create(OrderShippingModule module,
			Provider<OrderShippingModel> modelProvider) {
		return new OrderShippingPresenterFactory(module, modelProvider);
	}

	public static NoopModel provide(OrderShippingModule module,
			OrderShippingModel model) {
		// Whatever bindModel returns for this model is injected unchanged; a null result throws
		// NullPointerException with this message.
		return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public NoopModel get() {
		return provide(module, modelProvider.get());
	}
}
