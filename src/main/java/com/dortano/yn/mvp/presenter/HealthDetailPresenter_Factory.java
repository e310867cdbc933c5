package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientDetailModel2;
import com.dortano.yn.contract.PatientDetailView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates HealthDetailPresenter with a PatientDetailModel2 and a PatientDetailView.
 */
public final class HealthDetailPresenter_Factory implements b_2<HealthDetailPresenter> {
    private final a_2<PatientDetailModel2> modelProvider;
    private final a_2<PatientDetailView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;

    public HealthDetailPresenter_Factory(a_2<PatientDetailModel2> modelProvider, a_2<PatientDetailView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Mirrors the constructor's arguments.
     */
    public static HealthDetailPresenter_Factory create(a_2<PatientDetailModel2> modelProvider, a_2<PatientDetailView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new HealthDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A fresh presenter on each call; four fields are filled after the constructor, in the order
     * shown.
     */
    @Override
    public HealthDetailPresenter get() {
        // Both constructor arguments are read from their providers each time.
        HealthDetailPresenter instance = new HealthDetailPresenter(modelProvider.get(), rootViewProvider.get());
        HealthDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HealthDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        HealthDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HealthDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
