/*
 * Creates CompleteBasePatientInfoPresenter objects for Dagger from a DoctorModel and a
 * DicHospitalView. It then passes the error handler, application, image loader and app manager to
 * CompleteBasePatientInfoPresenterInjector. The factory only keeps its six providers; each get()
 * call asks every provider once and returns a freshly built presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DicHospitalView;
import com.dortano.yn.contract.DoctorModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteBasePatientInfoPresenter_Factory implements Factory<CompleteBasePatientInfoPresenter> {
    /**
     * Constructor input for the presenter, together with the view provider below; the remaining
     * four feed the injector calls.
     */
    private final Provider<DoctorModel> modelProvider;
    private final Provider<DicHospitalView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CompleteBasePatientInfoPresenter_Factory(Provider<DoctorModel> modelProvider, Provider<DicHospitalView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creation point used in place of the constructor; it stores the providers and resolves
     * none.
     */
    public static CompleteBasePatientInfoPresenter_Factory create(Provider<DoctorModel> modelProvider, Provider<DicHospitalView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CompleteBasePatientInfoPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public CompleteBasePatientInfoPresenter get() {
        // Model and view are read first because the presenter cannot be built without them.
        CompleteBasePatientInfoPresenter instance = new CompleteBasePatientInfoPresenter(modelProvider.get(), rootViewProvider.get());
        // Each injector call takes the new instance and one provider value. All four calls run
        // before the instance is returned, so callers never get a presenter missing these values.
        CompleteBasePatientInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CompleteBasePatientInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
        CompleteBasePatientInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CompleteBasePatientInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
