/*
 * Supplies HealthDetailPresenter objects to Dagger, built from a PatientDetailModel2 and a
 * PatientDetailView. After the constructor runs, the error handler, application, image loader and
 * app manager are passed to HealthDetailPresenterInjector. The six providers are kept as given and
 * only read inside get().
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientDetailModel2;
import com.dortano.yn.contract.PatientDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthDetailPresenter_Factory implements Factory<HealthDetailPresenter> {
    /**
     * The model and view providers feed the constructor; the other four are read only for the
     * later injector calls.
     */
    private final Provider<PatientDetailModel2> modelProvider;
    private final Provider<PatientDetailView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public HealthDetailPresenter_Factory(Provider<PatientDetailModel2> modelProvider, Provider<PatientDetailView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creation point; it only stores the providers and fetches no dependency.
     */
    public static HealthDetailPresenter_Factory create(Provider<PatientDetailModel2> modelProvider, Provider<PatientDetailView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HealthDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public HealthDetailPresenter get() {
        // Each get() returns a new presenter and calls each of the six providers exactly once,
        // model and view first.
        HealthDetailPresenter instance = new HealthDetailPresenter(modelProvider.get(), rootViewProvider.get());
        // These calls run after construction, so the presenter's constructor cannot rely on the
        // injected values. All four are set before the instance leaves this method.
        HealthDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HealthDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        HealthDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HealthDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
