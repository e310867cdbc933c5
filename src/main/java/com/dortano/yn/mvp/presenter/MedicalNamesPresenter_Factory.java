package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.MedicalNamesModel2;
import com.dortano.yn.contract.MedicalNamesView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MedicalNamesPresenter with a MedicalNamesModel2 and a MedicalNamesView.
 */
public final class MedicalNamesPresenter_Factory implements b_2<MedicalNamesPresenter> {
    private final a_2<MedicalNamesModel2> modelProvider;
    private final a_2<MedicalNamesView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;

    public MedicalNamesPresenter_Factory(a_2<MedicalNamesModel2> modelProvider, a_2<MedicalNamesView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Passes through to the constructor with unchanged order.
     */
    public static MedicalNamesPresenter_Factory create(a_2<MedicalNamesModel2> modelProvider, a_2<MedicalNamesView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new MedicalNamesPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call builds a new presenter and then sets four fields through
     * MedicalNamesPresenterInjector.
     */
    @Override
    public MedicalNamesPresenter get() {
        // The model and view providers are asked again on every call.
        MedicalNamesPresenter instance = new MedicalNamesPresenter(modelProvider.get(), rootViewProvider.get());
        MedicalNamesPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MedicalNamesPresenterInjector.injectApplication(instance, applicationProvider.get());
        MedicalNamesPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MedicalNamesPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
