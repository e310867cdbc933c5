/*
 * Produces a new PatientMedicalPresenter each time get() is called, as a Dagger Factory. The
 * MedicalPlanModel and MedicalPlanView providers feed the constructor. The RxErrorHandler,
 * Application, ImageLoader and AppManager are then fetched and handed to
 * PatientMedicalPresenterInjector, which assigns them to the presenter's fields. The factory keeps
 * only providers, so no dependency is requested until get() runs, and each get() requests every
 * one of them once.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MedicalPlanModel;
import com.dortano.yn.contract.MedicalPlanView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMedicalPresenterFactory implements Factory<PatientMedicalPresenter> {
    /**
     * Storing providers defers each lookup to get(); whether two presenters end up with the same
     * model, view or helper objects is decided by the provider bindings, not here.
     */
    private final Provider<MedicalPlanModel> modelProviderPresx;

    private final Provider<MedicalPlanView> viewProviderPresx;

    private final Provider<RxErrorHandler> rxErrorHandlerProviderPresx;

    private final Provider<Application> applicationProviderPresx;

    private final Provider<ImageLoader> imageLoaderProviderPresx;

    private final Provider<AppManager> appManagerProviderPresx;

    public PatientMedicalPresenterFactory(
            Provider<MedicalPlanModel> modelProviderPresx,
            Provider<MedicalPlanView> viewProviderPresx,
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
    public PatientMedicalPresenter get() {
        // Model first, then view, because Java evaluates arguments left to right; a throwing
        // provider aborts get() with no presenter returned.
        PatientMedicalPresenter patientMedicalPresenter = new PatientMedicalPresenter(
                modelProviderPresx.get(),
                viewProviderPresx.get());
        // The four setters run only after the constructor finishes, so the PatientMedicalPresenter
        // constructor must not depend on these fields when built this way.
        PatientMedicalPresenterInjector.setRxErrorHandler(patientMedicalPresenter, rxErrorHandlerProviderPresx.get());
        PatientMedicalPresenterInjector.setApplication(patientMedicalPresenter, applicationProviderPresx.get());
        PatientMedicalPresenterInjector.setImageLoader(patientMedicalPresenter, imageLoaderProviderPresx.get());
        PatientMedicalPresenterInjector.setAppManager(patientMedicalPresenter, appManagerProviderPresx.get());
        return patientMedicalPresenter;
    }

    /**
     * Static counterpart of the constructor with identical parameter order.
     */
    public static PatientMedicalPresenterFactory create(
            Provider<MedicalPlanModel> modelProviderPresx,
            Provider<MedicalPlanView> viewProviderPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderPresx,
            Provider<Application> applicationProviderPresx,
            Provider<ImageLoader> imageLoaderProviderPresx,
            Provider<AppManager> appManagerProviderPresx) {
        return new PatientMedicalPresenterFactory(
                modelProviderPresx,
                viewProviderPresx,
                rxErrorHandlerProviderPresx,
                applicationProviderPresx,
                imageLoaderProviderPresx,
                appManagerProviderPresx);
    }
}
