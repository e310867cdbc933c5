/*
 * Builds ReceivePatientPresenter instances as a Dagger Factory. The PatientApplyModel2 and
 * PatientApplyView2 providers feed the presenter's constructor. Afterwards,
 * ReceivePatientPresenter_MembersInjector assigns the RxErrorHandler, Application, ImageLoader and
 * AppManager. The six providers are the only state, and get() reads from every one of them on each
 * call. Two presenters from this factory share a dependency only if the corresponding provider
 * returns the same object twice.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientApplyModel2;
import com.dortano.yn.contract.PatientApplyView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceivePatientPresenterFactory implements Factory<ReceivePatientPresenter> {
    /**
     * Source of the PatientApplyModel2 passed as the presenter's first constructor argument.
     */
    private final Provider<PatientApplyModel2> modelProvider;

    private final Provider<PatientApplyView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers and does nothing else; dependency lookups happen in get().
     */
    public ReceivePatientPresenterFactory(Provider<PatientApplyModel2> patientApplyModel2Provider, Provider<PatientApplyView2> patientApplyView2Provider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = patientApplyModel2Provider;
        this.viewProvider = patientApplyView2Provider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static ReceivePatientPresenterFactory create(Provider<PatientApplyModel2> patientApplyModel2Provider, Provider<PatientApplyView2> patientApplyView2Provider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ReceivePatientPresenterFactory(patientApplyModel2Provider, patientApplyView2Provider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ReceivePatientPresenter get() {
        // Only model and view exist when the presenter's constructor runs; the four members set
        // below are assigned afterwards.
        ReceivePatientPresenter instance = new ReceivePatientPresenter(this.modelProvider.get(), this.viewProvider.get());
        // These four calls go through ReceivePatientPresenter_MembersInjector, in the order error
        // handler, application, image loader, app manager.
        ReceivePatientPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        ReceivePatientPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        ReceivePatientPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        ReceivePatientPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // The caller receives a new presenter with every dependency set; the factory does not keep
        // it.
        return instance;
    }
}
