package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ConsultModel2;
import com.dortano.yn.contract.ConsultView2;

import c.b.b_2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientCaseDetailPresenter from six providers; every call to get returns a new
 * presenter, not a cached one.
 */
public final class PatientCaseDetailPresenterFactory implements b_2<PatientCaseDetailPresenter> {
    private final a_2<ConsultModel2> modelProviderPresx;

    private final a_2<ConsultView2> viewProviderPresx;

    private final a_2<RxErrorHandler> rxErrorHandlerProviderPresx;

    private final a_2<Application> applicationProviderPresx;

    private final a_2<c_2> imageLoaderProviderPresx;

    private final a_2<f_2> appManagerProviderPresx;

    /**
     * Keeps the providers as given; nothing is called on them until get runs, so a null provider
     * fails only there.
     */
    public PatientCaseDetailPresenterFactory(
            a_2<ConsultModel2> modelProviderPresx,
            a_2<ConsultView2> viewProviderPresx,
            a_2<RxErrorHandler> rxErrorHandlerProviderPresx,
            a_2<Application> applicationProviderPresx,
            a_2<c_2> imageLoaderProviderPresx,
            a_2<f_2> appManagerProviderPresx) {
        this.modelProviderPresx = modelProviderPresx;
        this.viewProviderPresx = viewProviderPresx;
        this.rxErrorHandlerProviderPresx = rxErrorHandlerProviderPresx;
        this.applicationProviderPresx = applicationProviderPresx;
        this.imageLoaderProviderPresx = imageLoaderProviderPresx;
        this.appManagerProviderPresx = appManagerProviderPresx;
    }

    @Override
    public PatientCaseDetailPresenter get() {
        // Model and view are passed to the constructor and are the only values it receives.
        PatientCaseDetailPresenter patientCaseDetailPresenter = new PatientCaseDetailPresenter(
                modelProviderPresx.get(),
                viewProviderPresx.get());
        // The error handler, application, image loader and app manager are assigned after
        // construction, so the constructor must not read those fields.
        PatientCaseDetailPresenterInjector.setRxErrorHandler(patientCaseDetailPresenter, rxErrorHandlerProviderPresx.get());
        PatientCaseDetailPresenterInjector.setApplication(patientCaseDetailPresenter, applicationProviderPresx.get());
        PatientCaseDetailPresenterInjector.setImageLoader(patientCaseDetailPresenter, imageLoaderProviderPresx.get());
        PatientCaseDetailPresenterInjector.setAppManager(patientCaseDetailPresenter, appManagerProviderPresx.get());
        return patientCaseDetailPresenter;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static PatientCaseDetailPresenterFactory create(
            a_2<ConsultModel2> modelProviderPresx,
            a_2<ConsultView2> viewProviderPresx,
            a_2<RxErrorHandler> rxErrorHandlerProviderPresx,
            a_2<Application> applicationProviderPresx,
            a_2<c_2> imageLoaderProviderPresx,
            a_2<f_2> appManagerProviderPresx) {
        return new PatientCaseDetailPresenterFactory(
                modelProviderPresx,
                viewProviderPresx,
                rxErrorHandlerProviderPresx,
                applicationProviderPresx,
                imageLoaderProviderPresx,
                appManagerProviderPresx);
    }
}
