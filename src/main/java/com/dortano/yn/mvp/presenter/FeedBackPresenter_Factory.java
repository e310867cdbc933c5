/*
 * Creates FeedBackPresenter objects, each pairing a PatientFollowUpModel with an UploadView
 * through the constructor. After construction, get() passes five more values to
 * FeedBackMembersInjector: the four shared dependencies and an AddPatientFollowUpModel. That last
 * value gives the presenter a second model beside the constructor one. Seven providers are held,
 * and all seven are called once per get().
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientFollowUpModel;
import com.dortano.yn.contract.UploadView;
import com.dortano.yn.mvp.model.AddPatientFollowUpModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
    /**
     * First constructor argument; the PatientFollowUpModel is the only model the presenter has
     * while its constructor runs.
     */
    private final Provider<PatientFollowUpModel> modelProvider;

    private final Provider<UploadView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Extra model supplied after construction, unlike modelProvider. It is the last parameter of
     * both the constructor and create.
     */
    private final Provider<AddPatientFollowUpModel> addPatientFollowUpModelProvider;

    public FeedBackPresenter_Factory(Provider<PatientFollowUpModel> modelProvider,
                                     Provider<UploadView> viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider,
                                     Provider<ImageLoader> imageLoaderProvider,
                                     Provider<AppManager> appManagerProvider,
                                     Provider<AddPatientFollowUpModel> addPatientFollowUpModelProvider) {
        // Assignments only; a null provider is not detected until get() calls it and throws
        // NullPointerException.
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.addPatientFollowUpModelProvider = addPatientFollowUpModelProvider;
    }

    @Override
    public FeedBackPresenter get() {
        // Each call builds a new presenter, so calling get() twice makes fourteen provider calls
        // and yields two distinct objects.
        FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
        FeedBackMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        FeedBackMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader value is passed to setImageLoader and the AppManager value to setAppManager. Keep the
        // provider with the call it feeds.
        FeedBackMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        FeedBackMembersInjector.setAppManager(instance, appManagerProvider.get());
        // The additional model is set last, after the framework values, so it is the final value
        // the presenter receives.
        FeedBackMembersInjector.setAddPatientFollowUpModel(instance, addPatientFollowUpModelProvider.get());
        return instance;
    }

    /**
     * Static route to the constructor. The seven providers must be in the same order, model first
     * and addPatientFollowUpModelProvider last.
     */
    public static FeedBackPresenter_Factory create(Provider<PatientFollowUpModel> modelProvider,
                                                   Provider<UploadView> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider,
                                                   Provider<AddPatientFollowUpModel> addPatientFollowUpModelProvider) {
        return new FeedBackPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, addPatientFollowUpModelProvider);
    }
}
