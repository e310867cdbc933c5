/*
 * Creates TreatRerocdPresenter objects for Dagger from a PatientCaseQueryModel and a
 * PatientCasesView. It then passes the error handler, application, image loader and app manager
 * through TreatRerocdPresenterInjector. Building the factory only keeps the six providers; each
 * get() call reads every one of them and returns a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientCaseQueryModel;
import com.dortano.yn.contract.PatientCasesView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TreatRerocdPresenter_Factory implements Factory<TreatRerocdPresenter> {
    /**
     * Paired with the view provider as constructor input; the other four providers feed the later
     * injector calls.
     */
    private final Provider<PatientCaseQueryModel> modelProvider;
    private final Provider<PatientCasesView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TreatRerocdPresenter_Factory(Provider<PatientCaseQueryModel> modelProvider, Provider<PatientCasesView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creation point used in place of the constructor; it calls no provider.
     */
    public static TreatRerocdPresenter_Factory create(Provider<PatientCaseQueryModel> modelProvider, Provider<PatientCasesView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TreatRerocdPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public TreatRerocdPresenter get() {
        // Constructor arguments are read first; whether two presenters share a model or view
        // depends on how those providers are scoped.
        TreatRerocdPresenter instance = new TreatRerocdPresenter(modelProvider.get(), rootViewProvider.get());
        // Injection follows construction in a fixed order and completes before return, so the
        // constructor itself cannot use these four values.
        TreatRerocdPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TreatRerocdPresenterInjector.injectApplication(instance, applicationProvider.get());
        TreatRerocdPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TreatRerocdPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
