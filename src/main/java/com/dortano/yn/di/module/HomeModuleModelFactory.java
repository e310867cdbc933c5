package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeInfoModel;
import com.dortano.yn.mvp.model.HomeModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The home model bound through HomeModule, as HomeComponentImpl asks for it; the binding itself
 * is HomePresenterFactory's of this package.
 */
public final class HomeModuleModelFactory implements Factory<HomeInfoModel> {
    private final HomeModule module;

    private final Provider<HomeModel> modelProvider;

    public HomeModuleModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HomeModuleModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
        return new HomeModuleModelFactory(module, modelProvider);
    }

    @Override
    public HomeInfoModel get() {
        return HomePresenterFactory.proxyProvideHome(module, modelProvider.get());
    }
}
