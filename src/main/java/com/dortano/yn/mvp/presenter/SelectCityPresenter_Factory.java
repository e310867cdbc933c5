package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.CitySelectView;
import com.dortano.yn.contract.CityModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates SelectCityPresenter from a CityModel and a CitySelectView plus four shared dependencies.
 */
public final class SelectCityPresenter_Factory implements b_2<SelectCityPresenter> {
    private final a_2<CityModel> modelProvider;
    private final a_2<CitySelectView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;

    public SelectCityPresenter_Factory(a_2<CityModel> modelProvider, a_2<CitySelectView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as the constructor; the argument order must match.
     */
    public static SelectCityPresenter_Factory create(a_2<CityModel> modelProvider, a_2<CitySelectView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new SelectCityPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call makes a fresh presenter; fields are set only after the constructor returns.
     */
    @Override
    public SelectCityPresenter get() {
        // Only the model and view reach the constructor; the remaining four are set by
        // SelectCityPresenterInjector.
        SelectCityPresenter instance = new SelectCityPresenter(modelProvider.get(), rootViewProvider.get());
        SelectCityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SelectCityPresenterInjector.injectApplication(instance, applicationProvider.get());
        SelectCityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SelectCityPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
