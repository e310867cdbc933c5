package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.MedicalPlanModel;
import com.dortano.yn.contract.MedicalPlanView;

import c.b.b_2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientMedicalPresenter from six providers; every call to get creates a new instance.
 */
public final class PatientMedicalPresenterFactory implements b_2<PatientMedicalPresenter> {
    private final a_2<MedicalPlanModel> modelProviderPresx;

    private final a_2<MedicalPlanView> viewProviderPresx;

    private final a_2<RxErrorHandler> rxErrorHandlerProviderPresx;

    private final a_2<Application> applicationProviderPresx;

    private final a_2<c_2> imageLoaderProviderPresx;

    private final a_2<f_2> appManagerProviderPresx;

    /**
     * Providers are stored unchecked and only called from get, so a null provider fails there, not
     * here.
     */
    public PatientMedicalPresenterFactory(
            a_2<MedicalPlanModel> modelProviderPresx,
            a_2<MedicalPlanView> viewProviderPresx,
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
    public PatientMedicalPresenter get() {
        // Only the model and view reach the constructor; all other collaborators arrive
        // afterwards.
        PatientMedicalPresenter patientMedicalPresenter = new PatientMedicalPresenter(
                modelProviderPresx.get(),
                viewProviderPresx.get());
        // These four assignments run after the constructor returns, so code in that constructor
        // sees these fields unset.
        PatientMedicalPresenterInjector.setRxErrorHandler(patientMedicalPresenter, rxErrorHandlerProviderPresx.get());
        PatientMedicalPresenterInjector.setApplication(patientMedicalPresenter, applicationProviderPresx.get());
        PatientMedicalPresenterInjector.setImageLoader(patientMedicalPresenter, imageLoaderProviderPresx.get());
        PatientMedicalPresenterInjector.setAppManager(patientMedicalPresenter, appManagerProviderPresx.get());
        return patientMedicalPresenter;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static PatientMedicalPresenterFactory create(
            a_2<MedicalPlanModel> modelProviderPresx,
            a_2<MedicalPlanView> viewProviderPresx,
            a_2<RxErrorHandler> rxErrorHandlerProviderPresx,
            a_2<Application> applicationProviderPresx,
            a_2<c_2> imageLoaderProviderPresx,
            a_2<f_2> appManagerProviderPresx) {
        return new PatientMedicalPresenterFactory(
                modelProviderPresx,
                viewProviderPresx,
                rxErrorHandlerProviderPresx,
                applicationProviderPresx,
                imageLoaderProviderPresx,
                appManagerProviderPresx);
    }
}
