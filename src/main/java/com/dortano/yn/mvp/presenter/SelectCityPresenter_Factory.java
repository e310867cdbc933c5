/*
 * Supplies SelectCityPresenter objects to Dagger, built from a CityModel and a CitySelectView.
 * Afterwards the error handler, application, image loader and app manager are handed to
 * SelectCityPresenterInjector. Providers are stored at creation and read only inside get(), once
 * each per call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.CitySelectView;
import com.dortano.yn.contract.CityModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
    /**
     * Constructor input with the view provider; the remaining four are used only after the
     * presenter exists.
     */
    private final Provider<CityModel> modelProvider;
    private final Provider<CitySelectView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SelectCityPresenter_Factory(Provider<CityModel> modelProvider, Provider<CitySelectView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creation point that wraps the providers without resolving any.
     */
    public static SelectCityPresenter_Factory create(Provider<CityModel> modelProvider, Provider<CitySelectView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SelectCityPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public SelectCityPresenter get() {
        // Model and view are read first, since the constructor requires them; each call returns a
        // distinct presenter.
        SelectCityPresenter instance = new SelectCityPresenter(modelProvider.get(), rootViewProvider.get());
        // All four injections finish before return, so the caller always receives a presenter with
        // these values set, though its constructor never sees them.
        SelectCityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SelectCityPresenterInjector.injectApplication(instance, applicationProvider.get());
        SelectCityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SelectCityPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
