/*
 * Builds MedicalRecordPresenter objects. get() constructs one from a PatientCaseListModel and a
 * PatientCaseListView. It then hands the presenter, with the RxErrorHandler, Application,
 * ImageLoader and AppManager, to MedicalRecordMembersInjector's set methods. The factory's only
 * state is its six final providers, all set once in the constructor, and every get() asks each of
 * them for a value again.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientCaseListModel;
import com.dortano.yn.contract.PatientCaseListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalRecordPresenter_Factory implements Factory<MedicalRecordPresenter> {
    /**
     * Feeds the presenter's first constructor argument and nothing else.
     */
    private final Provider<PatientCaseListModel> modelProvider;

    /**
     * Feeds the second constructor argument.
     */
    private final Provider<PatientCaseListView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MedicalRecordPresenter_Factory(Provider<PatientCaseListModel> modelProvider,
                                          Provider<PatientCaseListView> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider,
                                          Provider<AppManager> appManagerProvider) {
        // Only stores the six references; no provider runs until get().
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MedicalRecordPresenter get() {
        // The model and view are requested left to right and passed to new, producing a separate
        // presenter on every call.
        MedicalRecordPresenter instance = new MedicalRecordPresenter(modelProvider.get(), viewProvider.get());
        // The error handler and Application are set before the image and app-manager values. Each
        // value comes from its own provider call, six calls per presenter.
        MedicalRecordMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        MedicalRecordMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader value feeds setImageLoader and the AppManager value feeds setAppManager. Keep each
        // provider with its call.
        MedicalRecordMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        MedicalRecordMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static creation path that forwards all six providers, unchanged and in order, to the
     * constructor.
     */
    public static MedicalRecordPresenter_Factory create(Provider<PatientCaseListModel> modelProvider,
                                                        Provider<PatientCaseListView> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<ImageLoader> imageLoaderProvider,
                                                        Provider<AppManager> appManagerProvider) {
        return new MedicalRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
