package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientFollowUpModel;
import com.dortano.yn.contract.UploadView;
import com.dortano.yn.mvp.model.AddPatientFollowUpModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for FeedBackPresenter. Besides the usual six providers, it takes an
 * AddPatientFollowUpModel provider that is injected as a field rather than through the
 * constructor.
 */
public final class FeedBackPresenter_Factory implements b_2<FeedBackPresenter> {
    private final a_2<PatientFollowUpModel> modelProvider;

    private final a_2<UploadView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    private final a_2<AddPatientFollowUpModel> addPatientFollowUpModelProvider;

    public FeedBackPresenter_Factory(a_2<PatientFollowUpModel> modelProvider,
                                     a_2<UploadView> viewProvider,
                                     a_2<RxErrorHandler> errorHandlerProvider,
                                     a_2<Application> applicationProvider,
                                     a_2<c_2> appManagerProvider,
                                     a_2<f_2> imageLoaderProvider,
                                     a_2<AddPatientFollowUpModel> addPatientFollowUpModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.addPatientFollowUpModelProvider = addPatientFollowUpModelProvider;
    }

    @Override
    public FeedBackPresenter get() {
        // Model and view are constructor arguments. The other five values are assigned afterwards,
        // in the order shown.
        FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
        FeedBackMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        FeedBackMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 value is passed to setImageLoader and the f_2 value to setAppManager. Keep the
        // provider with the call it feeds.
        FeedBackMembersInjector.setImageLoader(instance, appManagerProvider.get());
        FeedBackMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        // The extra follow-up model is set last, from one get() per presenter.
        FeedBackMembersInjector.setAddPatientFollowUpModel(instance, addPatientFollowUpModelProvider.get());
        return instance;
    }

    /**
     * Static creator. It stores the seven providers and calls none of them.
     */
    public static FeedBackPresenter_Factory create(a_2<PatientFollowUpModel> modelProvider,
                                                   a_2<UploadView> viewProvider,
                                                   a_2<RxErrorHandler> errorHandlerProvider,
                                                   a_2<Application> applicationProvider,
                                                   a_2<c_2> appManagerProvider,
                                                   a_2<f_2> imageLoaderProvider,
                                                   a_2<AddPatientFollowUpModel> addPatientFollowUpModelProvider) {
        return new FeedBackPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, addPatientFollowUpModelProvider);
    }
}
