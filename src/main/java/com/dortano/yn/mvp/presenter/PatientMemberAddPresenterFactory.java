package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientGroupModel4;
import com.dortano.yn.contract.GroupPatientView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientMemberAddPresenter. The model comes from a PatientGroupModel4 provider and the
 * view from a GroupPatientView provider. Each call to get returns a fresh instance.
 */
public final class PatientMemberAddPresenterFactory implements b_2<PatientMemberAddPresenter> {
    private final a_2<PatientGroupModel4> modelProvider;

    private final a_2<GroupPatientView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    public PatientMemberAddPresenterFactory(a_2<PatientGroupModel4> patientGroupModel4Provider, a_2<GroupPatientView> groupPatientViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = patientGroupModel4Provider;
        this.viewProvider = groupPatientViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. The two providers typed on
     * the same class must not be swapped.
     */
    public static PatientMemberAddPresenterFactory create(a_2<PatientGroupModel4> patientGroupModel4Provider, a_2<GroupPatientView> groupPatientViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new PatientMemberAddPresenterFactory(patientGroupModel4Provider, groupPatientViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PatientMemberAddPresenter get() {
        // Constructor injection supplies the model and view first. The four framework fields are
        // written only after this line, so they are unset during construction.
        PatientMemberAddPresenter instance = new PatientMemberAddPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The injector writes straight to presenter fields. Any value the provider returns,
        // including null, is stored without checks.
        PatientMemberAddPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PatientMemberAddPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        PatientMemberAddPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PatientMemberAddPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
