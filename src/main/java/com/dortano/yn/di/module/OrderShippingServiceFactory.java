/*
 * Exposes the NoopView from OrderShippingModule.provideContract as a Dagger factory, calling the
 * module again on every get().
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.NoopView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderShippingServiceFactory implements Factory<NoopView> {
	private final OrderShippingModule module;

	public OrderShippingServiceFactory(OrderShippingModule module) {
		this.module = module;
	}

	public static OrderShippingServiceFactory create(OrderShippingModule module) {
		return new OrderShippingServiceFactory(module);
	}

	public static NoopView provide(OrderShippingModule module) {
		// A null contract throws NullPointerException with this message instead of reaching the
		// consumer.
		return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public NoopView get() {
		return provide(module);
	}
}
