/*
 * Makes a new PrescriptionListPresenter each time get() is called, as a Dagger Factory. A
 * PatientCaseListModel2 and a PatientCaseListView2 from their providers become the constructor
 * arguments. Afterwards the RxErrorHandler, Application, ImageLoader and AppManager are fetched
 * and passed to PrescriptionListPresenterInjector, whose setters write the m-prefixed fields
 * mErrorHandler, mApplication, mImageLoader and mAppManager. The constructor and create() only
 * keep the providers, so resolution happens entirely inside get().
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientCaseListModel2;
import com.dortano.yn.contract.PatientCaseListView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionListPresenterFactory implements Factory<PrescriptionListPresenter> {
    /**
     * Providers are stored instead of values so every get() asks again; whether the objects
     * returned are shared is up to each binding.
     */
    private final Provider<PatientCaseListModel2> modelProviderPresx;

    private final Provider<PatientCaseListView2> viewProviderPresx;

    private final Provider<RxErrorHandler> rxErrorHandlerProviderPresx;

    private final Provider<Application> applicationProviderPresx;

    private final Provider<ImageLoader> imageLoaderProviderPresx;

    private final Provider<AppManager> appManagerProviderPresx;

    public PrescriptionListPresenterFactory(
            Provider<PatientCaseListModel2> modelProviderPresx,
            Provider<PatientCaseListView2> viewProviderPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderPresx,
            Provider<Application> applicationProviderPresx,
            Provider<ImageLoader> imageLoaderProviderPresx,
            Provider<AppManager> appManagerProviderPresx) {
        this.modelProviderPresx = modelProviderPresx;
        this.viewProviderPresx = viewProviderPresx;
        this.rxErrorHandlerProviderPresx = rxErrorHandlerProviderPresx;
        this.applicationProviderPresx = applicationProviderPresx;
        this.imageLoaderProviderPresx = imageLoaderProviderPresx;
        this.appManagerProviderPresx = appManagerProviderPresx;
    }

    @Override
    public PrescriptionListPresenter get() {
        // Left-to-right argument evaluation means the model provider is asked before the view
        // provider; a failure in either ends get() with no presenter.
        PrescriptionListPresenter prescriptionListPresenter = new PrescriptionListPresenter(
                modelProviderPresx.get(),
                viewProviderPresx.get());
        // Set after construction, so the constructor cannot use these four fields; the calls run
        // in the order error handler, application, image loader, app manager.
        PrescriptionListPresenterInjector.setRxErrorHandler(prescriptionListPresenter, rxErrorHandlerProviderPresx.get());
        PrescriptionListPresenterInjector.setApplication(prescriptionListPresenter, applicationProviderPresx.get());
        PrescriptionListPresenterInjector.setImageLoader(prescriptionListPresenter, imageLoaderProviderPresx.get());
        PrescriptionListPresenterInjector.setAppManager(prescriptionListPresenter, appManagerProviderPresx.get());
        return prescriptionListPresenter;
    }

    /**
     * Static equivalent of the constructor, passing the providers on unchanged and in the same
     * order.
     */
    public static PrescriptionListPresenterFactory create(
            Provider<PatientCaseListModel2> modelProviderPresx,
            Provider<PatientCaseListView2> viewProviderPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderPresx,
            Provider<Application> applicationProviderPresx,
            Provider<ImageLoader> imageLoaderProviderPresx,
            Provider<AppManager> appManagerProviderPresx) {
        return new PrescriptionListPresenterFactory(
                modelProviderPresx,
                viewProviderPresx,
                rxErrorHandlerProviderPresx,
                applicationProviderPresx,
                imageLoaderProviderPresx,
                appManagerProviderPresx);
    }
}
