/*
 * Produces PatientMonitorDetialPresenter objects, each wired to an AbnormalIndicatorApi model and
 * an AbnormalIndicatorView3 view. The constructor stores six providers. get() asks each provider
 * for a value exactly once and constructs the presenter with the model and view. It then hands the
 * error handler, application, image loader and app manager to the static inject methods of
 * PatientMonitorDetialPresenterMembersInjector. Every call returns a new presenter, and the
 * factory keeps nothing besides the providers.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.dortano.yn.contract.AbnormalIndicatorApi;
import com.dortano.yn.contract.AbnormalIndicatorView3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for PatientMonitorDetialPresenter: builds it from model and view, then sets the injected fields.
 */
public final class PatientMonitorDetialPresenter_Factory implements Factory<PatientMonitorDetialPresenter> {
    /**
     * Provides the model passed to the presenter constructor.
     */
    private final Provider<AbnormalIndicatorApi> modelProvider;
    /**
     * Provides the AbnormalIndicatorView3 that becomes the presenter's view.
     */
    private final Provider<AbnormalIndicatorView3> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PatientMonitorDetialPresenter_Factory(Provider<AbnormalIndicatorApi> modelProvider, Provider<AbnormalIndicatorView3> viewProvider,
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
     * Only forwards the providers to the constructor, keeping their argument order.
     */
    public static PatientMonitorDetialPresenter_Factory create(Provider<AbnormalIndicatorApi> modelProvider, Provider<AbnormalIndicatorView3> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PatientMonitorDetialPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PatientMonitorDetialPresenter get() {
        // The model and view are fixed at construction. The helper fields are injected afterwards,
        // so they are still unset if the presenter constructor reads them.
        PatientMonitorDetialPresenter instance = new PatientMonitorDetialPresenter(modelProvider.get(), viewProvider.get());
        PatientMonitorDetialPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PatientMonitorDetialPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PatientMonitorDetialPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PatientMonitorDetialPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
