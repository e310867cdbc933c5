package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.DicHospitalView;
import com.dortano.yn.contract.DoctorModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CompleteBasePatientInfoPresenter with a DoctorModel and a DicHospitalView as model and
 * view.
 */
public final class CompleteBasePatientInfoPresenter_Factory implements b_2<CompleteBasePatientInfoPresenter> {
    private final a_2<DoctorModel> modelProvider;
    private final a_2<DicHospitalView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;

    public CompleteBasePatientInfoPresenter_Factory(a_2<DoctorModel> modelProvider, a_2<DicHospitalView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Passes the providers straight to the constructor in the same order.
     */
    public static CompleteBasePatientInfoPresenter_Factory create(a_2<DoctorModel> modelProvider, a_2<DicHospitalView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new CompleteBasePatientInfoPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a new presenter each time; the four injected fields are set only after the
     * constructor returns.
     */
    @Override
    public CompleteBasePatientInfoPresenter get() {
        // Model and view come from their providers on every call.
        CompleteBasePatientInfoPresenter instance = new CompleteBasePatientInfoPresenter(modelProvider.get(), rootViewProvider.get());
        CompleteBasePatientInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CompleteBasePatientInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
        CompleteBasePatientInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CompleteBasePatientInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
