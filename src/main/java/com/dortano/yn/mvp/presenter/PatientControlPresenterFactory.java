package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BloodControlModel;
import com.dortano.yn.contract.BloodControlView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientControlPresenter from six providers. The model and view go to the constructor
 * and the rest are field-injected. A new presenter is created on every get.
 */
public final class PatientControlPresenterFactory implements b_2<PatientControlPresenter> {
    private final a_2<BloodControlModel> modelProvider;

    private final a_2<BloodControlView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    public PatientControlPresenterFactory(a_2<BloodControlModel> bloodControlModelProvider, a_2<BloodControlView> bloodControlViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = bloodControlModelProvider;
        this.viewProvider = bloodControlViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory that only forwards to the constructor. Keep the parameter order identical,
     * because swapping two providers of the same type would still compile.
     */
    public static PatientControlPresenterFactory create(a_2<BloodControlModel> bloodControlModelProvider, a_2<BloodControlView> bloodControlViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new PatientControlPresenterFactory(bloodControlModelProvider, bloodControlViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PatientControlPresenter get() {
        // The presenter takes its model and view through the constructor. The remaining four
        // dependencies are assigned afterwards, so the constructor must not read them.
        PatientControlPresenter instance = new PatientControlPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Each provider is queried once per get call, in this order: error handler, application,
        // image loader, app manager.
        PatientControlPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PatientControlPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        PatientControlPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PatientControlPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
