package com.dortano.yn.di.module;

import com.dortano.yn.contract.ConsultModel;
import com.dortano.yn.mvp.model.SearchCityModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The city search model bound through SearchCityModule, as DaggerSearchCityComponent asks for it;
 * the binding itself is SearchCityPresenterFactory's of this package.
 */
public final class SearchCityModuleProvideModelFactory implements Factory<ConsultModel> {
    private final SearchCityModule module;

    private final Provider<SearchCityModel> modelProvider;

    public SearchCityModuleProvideModelFactory(SearchCityModule module, Provider<SearchCityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchCityModuleProvideModelFactory create(SearchCityModule module, Provider<SearchCityModel> modelProvider) {
        return new SearchCityModuleProvideModelFactory(module, modelProvider);
    }

    @Override
    public ConsultModel get() {
        // A new SearchCityPresenterFactory is built on every call and its result returned. Nothing
        // is cached, so a single instance needs a caching wrapper around this factory.
        return SearchCityPresenterFactory.create(module, modelProvider).get();
    }
}
