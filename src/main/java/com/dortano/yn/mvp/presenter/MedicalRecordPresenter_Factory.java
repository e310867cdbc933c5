package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientCaseListModel;
import com.dortano.yn.contract.PatientCaseListView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds one MedicalRecordPresenter per get() call from a PatientCaseListModel, its
 * view and four shared values.
 */
public final class MedicalRecordPresenter_Factory implements b_2<MedicalRecordPresenter> {
    private final a_2<PatientCaseListModel> modelProvider;

    private final a_2<PatientCaseListView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    public MedicalRecordPresenter_Factory(a_2<PatientCaseListModel> modelProvider,
                                          a_2<PatientCaseListView> viewProvider,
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
    public MedicalRecordPresenter get() {
        // The constructor takes only the model and the view. The error handler, application and
        // the two framework values are set afterwards.
        MedicalRecordPresenter instance = new MedicalRecordPresenter(modelProvider.get(), viewProvider.get());
        MedicalRecordMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        MedicalRecordMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 value feeds setImageLoader and the f_2 value feeds setAppManager. Keep each
        // provider with its call.
        MedicalRecordMembersInjector.setImageLoader(instance, appManagerProvider.get());
        MedicalRecordMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static creator that keeps the providers and calls none of them until get().
     */
    public static MedicalRecordPresenter_Factory create(a_2<PatientCaseListModel> modelProvider,
                                                        a_2<PatientCaseListView> viewProvider,
                                                        a_2<RxErrorHandler> errorHandlerProvider,
                                                        a_2<Application> applicationProvider,
                                                        a_2<c_2> appManagerProvider,
                                                        a_2<f_2> imageLoaderProvider) {
        return new MedicalRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
