package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.AlarmModel;
import com.dortano.yn.contract.AlarmView;

import c.b.b_2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientSelectPresenter from six providers; each get call returns a new presenter.
 */
public final class PatientSelectPresenterFactory implements b_2<PatientSelectPresenter> {
    private final a_2<AlarmModel> modelProviderPresx;

    private final a_2<AlarmView> viewProviderPresx;

    private final a_2<RxErrorHandler> rxErrorHandlerProviderPresx;

    private final a_2<Application> applicationProviderPresx;

    private final a_2<c_2> imageLoaderProviderPresx;

    private final a_2<f_2> appManagerProviderPresx;

    /**
     * Stores providers without null checks; they are first used in get.
     */
    public PatientSelectPresenterFactory(
            a_2<AlarmModel> modelProviderPresx,
            a_2<AlarmView> viewProviderPresx,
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
    public PatientSelectPresenter get() {
        // The model and view are the constructor arguments and are in place before anything else.
        PatientSelectPresenter patientSelectPresenter = new PatientSelectPresenter(
                modelProviderPresx.get(),
                viewProviderPresx.get());
        // Remaining collaborators are set by field assignment after construction; the constructor
        // cannot depend on them.
        PatientSelectPresenterInjector.setRxErrorHandler(patientSelectPresenter, rxErrorHandlerProviderPresx.get());
        PatientSelectPresenterInjector.setApplication(patientSelectPresenter, applicationProviderPresx.get());
        PatientSelectPresenterInjector.setImageLoader(patientSelectPresenter, imageLoaderProviderPresx.get());
        PatientSelectPresenterInjector.setAppManager(patientSelectPresenter, appManagerProviderPresx.get());
        return patientSelectPresenter;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static PatientSelectPresenterFactory create(
            a_2<AlarmModel> modelProviderPresx,
            a_2<AlarmView> viewProviderPresx,
            a_2<RxErrorHandler> rxErrorHandlerProviderPresx,
            a_2<Application> applicationProviderPresx,
            a_2<c_2> imageLoaderProviderPresx,
            a_2<f_2> appManagerProviderPresx) {
        return new PatientSelectPresenterFactory(
                modelProviderPresx,
                viewProviderPresx,
                rxErrorHandlerProviderPresx,
                applicationProviderPresx,
                imageLoaderProviderPresx,
                appManagerProviderPresx);
    }
}
