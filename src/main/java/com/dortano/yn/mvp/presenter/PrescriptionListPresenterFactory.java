package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientCaseListModel2;
import com.dortano.yn.contract.PatientCaseListView2;

import c.b.b_2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrescriptionListPresenter from six providers; every call to get yields a new presenter.
 */
public final class PrescriptionListPresenterFactory implements b_2<PrescriptionListPresenter> {
    private final a_2<PatientCaseListModel2> modelProviderPresx;

    private final a_2<PatientCaseListView2> viewProviderPresx;

    private final a_2<RxErrorHandler> rxErrorHandlerProviderPresx;

    private final a_2<Application> applicationProviderPresx;

    private final a_2<c_2> imageLoaderProviderPresx;

    private final a_2<f_2> appManagerProviderPresx;

    /**
     * Providers are kept as given and not called here, so a null one fails only when get runs.
     */
    public PrescriptionListPresenterFactory(
            a_2<PatientCaseListModel2> modelProviderPresx,
            a_2<PatientCaseListView2> viewProviderPresx,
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
    public PrescriptionListPresenter get() {
        // Model and view go in through the constructor, so they are set first.
        PrescriptionListPresenter prescriptionListPresenter = new PrescriptionListPresenter(
                modelProviderPresx.get(),
                viewProviderPresx.get());
        // The other four fields are assigned after the constructor returns, so it must not use
        // them; this injector writes the m-prefixed fields.
        PrescriptionListPresenterInjector.setRxErrorHandler(prescriptionListPresenter, rxErrorHandlerProviderPresx.get());
        PrescriptionListPresenterInjector.setApplication(prescriptionListPresenter, applicationProviderPresx.get());
        PrescriptionListPresenterInjector.setImageLoader(prescriptionListPresenter, imageLoaderProviderPresx.get());
        PrescriptionListPresenterInjector.setAppManager(prescriptionListPresenter, appManagerProviderPresx.get());
        return prescriptionListPresenter;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static PrescriptionListPresenterFactory create(
            a_2<PatientCaseListModel2> modelProviderPresx,
            a_2<PatientCaseListView2> viewProviderPresx,
            a_2<RxErrorHandler> rxErrorHandlerProviderPresx,
            a_2<Application> applicationProviderPresx,
            a_2<c_2> imageLoaderProviderPresx,
            a_2<f_2> appManagerProviderPresx) {
        return new PrescriptionListPresenterFactory(
                modelProviderPresx,
                viewProviderPresx,
                rxErrorHandlerProviderPresx,
                applicationProviderPresx,
                imageLoaderProviderPresx,
                appManagerProviderPresx);
    }
}
