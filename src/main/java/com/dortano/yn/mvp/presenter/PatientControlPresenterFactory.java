/*
 * Creates PatientControlPresenter instances as a Dagger Factory. It holds a provider for each of
 * six dependencies: the BloodControlModel and BloodControlView go into the presenter's
 * constructor, and the RxErrorHandler, Application, ImageLoader and AppManager are then assigned
 * through PatientControlPresenterInjector. Values are fetched from the providers on every get()
 * call, in the order model, view, error handler, application, image loader, app manager, which
 * matters only if a provider does work when asked.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BloodControlModel;
import com.dortano.yn.contract.BloodControlView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientControlPresenterFactory implements Factory<PatientControlPresenter> {
    /**
     * Source of the BloodControlModel passed to the presenter's constructor as its first argument.
     */
    private final Provider<BloodControlModel> modelProvider;

    private final Provider<BloodControlView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the six providers; no provider's get() is called here.
     */
    public PatientControlPresenterFactory(Provider<BloodControlModel> bloodControlModelProvider, Provider<BloodControlView> bloodControlViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = bloodControlModelProvider;
        this.viewProvider = bloodControlViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut that calls the constructor with the same arguments in the same order.
     */
    public static PatientControlPresenterFactory create(Provider<BloodControlModel> bloodControlModelProvider, Provider<BloodControlView> bloodControlViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PatientControlPresenterFactory(bloodControlModelProvider, bloodControlViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PatientControlPresenter get() {
        // Constructor injection comes first, so the four fields set on the next lines are still
        // unset while PatientControlPresenter's constructor body runs.
        PatientControlPresenter instance = new PatientControlPresenter(this.modelProvider.get(), this.viewProvider.get());
        PatientControlPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PatientControlPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        PatientControlPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PatientControlPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Hands back a fully wired presenter; each call to get() returns a new one.
        return instance;
    }
}
