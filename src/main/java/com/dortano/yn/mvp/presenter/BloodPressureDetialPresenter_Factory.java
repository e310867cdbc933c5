/*
 * Holds six providers and builds a fresh BloodPressureDetialPresenter from them on each get()
 * call. The model and view are read in that order and passed to the constructor. The other four
 * providers are then read one by one and assigned directly to presenter fields, which works
 * because the presenter is in this package and those fields are not private. create and the public
 * constructor give the same factory.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.dortano.yn.contract.BloodPressureDetailContractModel;
import com.dortano.yn.contract.BloodPressureDetailContractView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BloodPressureDetialPresenter on its model and view and writes the app objects it keeps.
 */
public final class BloodPressureDetialPresenter_Factory implements Factory<BloodPressureDetialPresenter> {
    /**
     * The wildcard accepts a provider of any BloodPressureDetailContractModel subtype; get() uses
     * its value only as the base contract type.
     */
    private final Provider<? extends BloodPressureDetailContractModel> modelProvider;
    private final Provider<BloodPressureDetailContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public BloodPressureDetialPresenter_Factory(Provider<? extends BloodPressureDetailContractModel> modelProvider, Provider<BloodPressureDetailContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that forwards its six arguments to the constructor in the same order.
     */
    public static BloodPressureDetialPresenter_Factory create(Provider<? extends BloodPressureDetailContractModel> modelProvider, Provider<BloodPressureDetailContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BloodPressureDetialPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public BloodPressureDetialPresenter get() {
        BloodPressureDetialPresenter instance = new BloodPressureDetialPresenter(modelProvider.get(), viewProvider.get());
        // This is assigned after the constructor returns, so the presenter's constructor cannot
        // rely on errorHandler, application, imageLoader or appManager being set.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }
}
