package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.MedicalPlanModel2;
import com.dortano.yn.contract.MedicalPlanView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds one PatientMedicalPlanPresenter per get() call from a MedicalPlanModel2, a
 * MedicalPlanView2 and four shared values.
 */
public final class PatientMedicalPlanPresenter_Factory implements b_2<PatientMedicalPlanPresenter> {
    private final a_2<MedicalPlanModel2> modelProvider;

    private final a_2<MedicalPlanView2> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    public PatientMedicalPlanPresenter_Factory(a_2<MedicalPlanModel2> modelProvider,
                                               a_2<MedicalPlanView2> viewProvider,
                                               a_2<RxErrorHandler> errorHandlerProvider,
                                               a_2<Application> applicationProvider,
                                               a_2<c_2> appManagerProvider,
                                               a_2<f_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public PatientMedicalPlanPresenter get() {
        // Only the model and the view go to the constructor. The remaining four values are
        // assigned afterwards, in this order.
        PatientMedicalPlanPresenter instance = new PatientMedicalPlanPresenter(modelProvider.get(), viewProvider.get());
        PatientMedicalPlanMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PatientMedicalPlanMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 value goes to setImageLoader and the f_2 value goes to setAppManager.
        PatientMedicalPlanMembersInjector.setImageLoader(instance, appManagerProvider.get());
        PatientMedicalPlanMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static creator. The providers are kept as passed and resolved only in get().
     */
    public static PatientMedicalPlanPresenter_Factory create(a_2<MedicalPlanModel2> modelProvider,
                                                             a_2<MedicalPlanView2> viewProvider,
                                                             a_2<RxErrorHandler> errorHandlerProvider,
                                                             a_2<Application> applicationProvider,
                                                             a_2<c_2> appManagerProvider,
                                                             a_2<f_2> imageLoaderProvider) {
        return new PatientMedicalPlanPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
