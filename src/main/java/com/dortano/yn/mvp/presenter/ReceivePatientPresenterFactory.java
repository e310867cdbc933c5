package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientApplyModel2;
import com.dortano.yn.contract.PatientApplyView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ReceivePatientPresenter from PatientApplyModel2 and PatientApplyView2 providers plus
 * four shared framework providers. Nothing is cached.
 */
public final class ReceivePatientPresenterFactory implements b_2<ReceivePatientPresenter> {
    private final a_2<PatientApplyModel2> modelProvider;

    private final a_2<PatientApplyView2> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    public ReceivePatientPresenterFactory(a_2<PatientApplyModel2> patientApplyModel2Provider, a_2<PatientApplyView2> patientApplyView2Provider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = patientApplyModel2Provider;
        this.viewProvider = patientApplyView2Provider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory forwarding to the constructor. Keep the argument order in step with the
     * constructor's signature.
     */
    public static ReceivePatientPresenterFactory create(a_2<PatientApplyModel2> patientApplyModel2Provider, a_2<PatientApplyView2> patientApplyView2Provider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new ReceivePatientPresenterFactory(patientApplyModel2Provider, patientApplyView2Provider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ReceivePatientPresenter get() {
        // The model and view arrive through the constructor. The remaining four fields stay unset
        // until the injector calls below.
        ReceivePatientPresenter instance = new ReceivePatientPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Field injection goes through ReceivePatientPresenter_MembersInjector, not a class named
        // ...PresenterInjector as in several sibling factories. Renaming either one breaks this
        // call.
        ReceivePatientPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        ReceivePatientPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        ReceivePatientPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        ReceivePatientPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
