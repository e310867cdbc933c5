/*
 * Supplies MedicalNamesPresenter objects to Dagger. Each one is constructed from a
 * MedicalNamesModel2 and a MedicalNamesView, and then the error handler, application, image loader
 * and app manager are handed to MedicalNamesPresenterInjector. The factory holds its providers
 * unchanged and reads them only when get() runs.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MedicalNamesModel2;
import com.dortano.yn.contract.MedicalNamesView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalNamesPresenter_Factory implements Factory<MedicalNamesPresenter> {
    /**
     * Only this provider and the view provider feed the constructor; the rest are used for
     * post-construction injection.
     */
    private final Provider<MedicalNamesModel2> modelProvider;
    private final Provider<MedicalNamesView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MedicalNamesPresenter_Factory(Provider<MedicalNamesModel2> modelProvider, Provider<MedicalNamesView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creation point that stores the six providers and resolves nothing.
     */
    public static MedicalNamesPresenter_Factory create(Provider<MedicalNamesModel2> modelProvider, Provider<MedicalNamesView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MedicalNamesPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MedicalNamesPresenter get() {
        // Model and view are fetched first since the constructor takes them; every call yields a
        // separate presenter with its own provider reads.
        MedicalNamesPresenter instance = new MedicalNamesPresenter(modelProvider.get(), rootViewProvider.get());
        // The four injector calls happen after construction and before return, so any code in the
        // constructor runs without these values.
        MedicalNamesPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MedicalNamesPresenterInjector.injectApplication(instance, applicationProvider.get());
        MedicalNamesPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MedicalNamesPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
