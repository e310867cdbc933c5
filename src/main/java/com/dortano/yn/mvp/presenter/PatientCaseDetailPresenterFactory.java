/*
 * Creates a PatientCaseDetailPresenter on each get() call as a Dagger Factory. A ConsultModel2 and
 * a ConsultView2 are pulled from their providers and passed to the constructor. The
 * RxErrorHandler, Application, ImageLoader and AppManager are then fetched and assigned through
 * PatientCaseDetailPresenterInjector. The six providers are stored at construction and not touched
 * until get(), so building the factory resolves no dependencies.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ConsultModel2;
import com.dortano.yn.contract.ConsultView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientCaseDetailPresenterFactory implements Factory<PatientCaseDetailPresenter> {
    /**
     * Each field keeps a provider, not a value, so every get() call asks for the dependency again;
     * sharing across presenters depends only on how the provider is bound.
     */
    private final Provider<ConsultModel2> modelProviderPresx;

    private final Provider<ConsultView2> viewProviderPresx;

    private final Provider<RxErrorHandler> rxErrorHandlerProviderPresx;

    private final Provider<Application> applicationProviderPresx;

    private final Provider<ImageLoader> imageLoaderProviderPresx;

    private final Provider<AppManager> appManagerProviderPresx;

    public PatientCaseDetailPresenterFactory(
            Provider<ConsultModel2> modelProviderPresx,
            Provider<ConsultView2> viewProviderPresx,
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
    public PatientCaseDetailPresenter get() {
        // The model provider is called before the view provider because arguments are evaluated
        // left to right; an exception from either stops get() before any injection happens.
        PatientCaseDetailPresenter patientCaseDetailPresenter = new PatientCaseDetailPresenter(
                modelProviderPresx.get(),
                viewProviderPresx.get());
        // Injection comes after construction, so the constructor cannot see these four fields yet.
        // The order here is error handler, application, image loader, app manager.
        PatientCaseDetailPresenterInjector.setRxErrorHandler(patientCaseDetailPresenter, rxErrorHandlerProviderPresx.get());
        PatientCaseDetailPresenterInjector.setApplication(patientCaseDetailPresenter, applicationProviderPresx.get());
        PatientCaseDetailPresenterInjector.setImageLoader(patientCaseDetailPresenter, imageLoaderProviderPresx.get());
        PatientCaseDetailPresenterInjector.setAppManager(patientCaseDetailPresenter, appManagerProviderPresx.get());
        return patientCaseDetailPresenter;
    }

    /**
     * Same parameters in the same order as the constructor; it only wraps them in a new factory.
     */
    public static PatientCaseDetailPresenterFactory create(
            Provider<ConsultModel2> modelProviderPresx,
            Provider<ConsultView2> viewProviderPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderPresx,
            Provider<Application> applicationProviderPresx,
            Provider<ImageLoader> imageLoaderProviderPresx,
            Provider<AppManager> appManagerProviderPresx) {
        return new PatientCaseDetailPresenterFactory(
                modelProviderPresx,
                viewProviderPresx,
                rxErrorHandlerProviderPresx,
                applicationProviderPresx,
                imageLoaderProviderPresx,
                appManagerProviderPresx);
    }
}
