/*
 * Creates PatientMedicalPlanPresenter objects. get() passes a MedicalPlanModel2 and a
 * MedicalPlanView2 to the constructor. It then gives the presenter the shared RxErrorHandler,
 * Application, ImageLoader and AppManager through PatientMedicalPlanMembersInjector. Every get()
 * runs the full sequence against the six stored providers, so each returned presenter is a
 * distinct object even when the providers hand back shared values.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MedicalPlanModel2;
import com.dortano.yn.contract.MedicalPlanView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMedicalPlanPresenter_Factory implements Factory<PatientMedicalPlanPresenter> {
    /**
     * Model source, read only by the constructor call.
     */
    private final Provider<MedicalPlanModel2> modelProvider;

    /**
     * View source, read only by the constructor call as its second argument.
     */
    private final Provider<MedicalPlanView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PatientMedicalPlanPresenter_Factory(Provider<MedicalPlanModel2> modelProvider,
                                               Provider<MedicalPlanView2> viewProvider,
                                               Provider<RxErrorHandler> errorHandlerProvider,
                                               Provider<Application> applicationProvider,
                                               Provider<ImageLoader> imageLoaderProvider,
                                               Provider<AppManager> appManagerProvider) {
        // Six plain assignments; the constructor neither calls nor checks the providers.
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PatientMedicalPlanPresenter get() {
        // Construction happens before any set call, so the error handler, Application, ImageLoader
        // and AppManager are unavailable inside the presenter's constructor.
        PatientMedicalPlanPresenter instance = new PatientMedicalPlanPresenter(modelProvider.get(), viewProvider.get());
        // The error handler goes first and the Application second; each comes from a single
        // provider call.
        PatientMedicalPlanMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PatientMedicalPlanMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader value goes to setImageLoader and the AppManager value goes to setAppManager.
        PatientMedicalPlanMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        PatientMedicalPlanMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Creates the factory by passing the six providers to the constructor in the declared order.
     */
    public static PatientMedicalPlanPresenter_Factory create(Provider<MedicalPlanModel2> modelProvider,
                                                             Provider<MedicalPlanView2> viewProvider,
                                                             Provider<RxErrorHandler> errorHandlerProvider,
                                                             Provider<Application> applicationProvider,
                                                             Provider<ImageLoader> imageLoaderProvider,
                                                             Provider<AppManager> appManagerProvider) {
        return new PatientMedicalPlanPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
