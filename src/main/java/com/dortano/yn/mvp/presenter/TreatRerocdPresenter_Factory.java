package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientCaseQueryModel;
import com.dortano.yn.contract.PatientCasesView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for TreatRerocdPresenter; the class name is spelled as the presenter's own name.
 */
public final class TreatRerocdPresenter_Factory implements b_2<TreatRerocdPresenter> {
    private final a_2<PatientCaseQueryModel> modelProvider;
    private final a_2<PatientCasesView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;

    public TreatRerocdPresenter_Factory(a_2<PatientCaseQueryModel> modelProvider, a_2<PatientCasesView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Argument order matches the constructor exactly.
     */
    public static TreatRerocdPresenter_Factory create(a_2<PatientCaseQueryModel> modelProvider, a_2<PatientCasesView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new TreatRerocdPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a new instance per call and fills four fields after construction, so they are null
     * while the constructor runs.
     */
    @Override
    public TreatRerocdPresenter get() {
        // The model and view providers are each read once per get().
        TreatRerocdPresenter instance = new TreatRerocdPresenter(modelProvider.get(), rootViewProvider.get());
        TreatRerocdPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TreatRerocdPresenterInjector.injectApplication(instance, applicationProvider.get());
        TreatRerocdPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TreatRerocdPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
