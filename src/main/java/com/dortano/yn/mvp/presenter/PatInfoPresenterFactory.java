/*
 * Builds a new PatInfoPresenter on every get() from a PatientInfoApi model and a PatientInfoView
 * view, then sets the four framework helpers. The helpers are passed through the static
 * setMErrorHandler, setMApplication, setMImageLoader and setMAppManager methods of
 * PatInfoPresenterMembersInjector instead of being assigned here. That way, only that class knows
 * which fields receive them. The six providers are the factory's only state, and none of their
 * values are kept between calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.dortano.yn.contract.PatientInfoApi;
import com.dortano.yn.contract.PatientInfoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for PatInfoPresenter: builds it from model and view, then sets the injected fields.
 */
public final class PatInfoPresenterFactory implements Factory<PatInfoPresenter> {
    /**
     * Supplies the presenter's model; it is called once per get().
     */
    private final Provider<PatientInfoApi> modelProvider;
    private final Provider<PatientInfoView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PatInfoPresenterFactory(Provider<PatientInfoApi> modelProvider, Provider<PatientInfoView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor that forwards the providers unchanged.
     */
    public static PatInfoPresenterFactory create(Provider<PatientInfoApi> modelProvider, Provider<PatientInfoView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PatInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PatInfoPresenter get() {
        // Construction comes first because the setters below need an instance. Until they run, the
        // presenter's helper fields are unset.
        PatInfoPresenter instance = new PatInfoPresenter(modelProvider.get(), viewProvider.get());
        PatInfoPresenterMembersInjector.setMErrorHandler(instance, errorHandlerProvider.get());
        PatInfoPresenterMembersInjector.setMApplication(instance, applicationProvider.get());
        PatInfoPresenterMembersInjector.setMImageLoader(instance, imageLoaderProvider.get());
        // This is the last setter; the presenter is returned only after all four have run.
        PatInfoPresenterMembersInjector.setMAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
