/*
 * Supplies a RecyclerView.LayoutManager to Dagger by taking a DictionaryView from the injected
 * provider and handing it to RecyclerProvidersModule.provideLayoutManager. Nothing is cached, so
 * each get() call builds a fresh manager.
 */
package com.dortano.yn.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.contract.DictionaryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
	private final Provider<DictionaryView> contextProvider;

	public RecyclerLayoutManagerFactory(Provider<DictionaryView> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static RecyclerLayoutManagerFactory create(Provider<DictionaryView> contextProvider) {
		return new RecyclerLayoutManagerFactory(contextProvider);
	}

	public static RecyclerView.LayoutManager provide(DictionaryView context) {
		// If the module returns null, this throws a NullPointerException carrying this message, so
		// null never reaches the RecyclerView.
		return Preconditions.checkNotNull(RecyclerProvidersModule.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public RecyclerView.LayoutManager get() {
		return provide(contextProvider.get());
	}
}
