/*
 * Creates a new CGMHistoryRecordPresenter on each get() call. The CGMHistoryRecordApi model and
 * the CGMHistoryRecordView from the first two providers go into its constructor.
 * CGMHistoryRecordPresenterMembersInjector then assigns the error handler, application, image
 * loader and app manager taken from the other four providers. The providers are fixed when the
 * factory is built and are never replaced.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.CGMHistoryRecordApi;
import com.dortano.yn.contract.CGMHistoryRecordView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CGMHistoryRecordPresenterFactory implements Factory<CGMHistoryRecordPresenter> {

    private final Provider<CGMHistoryRecordApi> modelProvider;

    private final Provider<CGMHistoryRecordView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers. Nothing is resolved until get(), so building the factory never
     * triggers creation of its dependencies.
     */
    public CGMHistoryRecordPresenterFactory(Provider<CGMHistoryRecordApi> modelProvider, Provider<CGMHistoryRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as calling the constructor, offered as a static entry point.
     */
    public static CGMHistoryRecordPresenterFactory create(Provider<CGMHistoryRecordApi> modelProvider, Provider<CGMHistoryRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CGMHistoryRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public CGMHistoryRecordPresenter get() {
        // The presenter is fully constructed before field injection, so its constructor cannot
        // rely on the four fields set below.
        CGMHistoryRecordPresenter instance = new CGMHistoryRecordPresenter(modelProvider.get(), viewProvider.get());
        // Each service is fetched from its provider once per get() and passed straight on, in the
        // order error handler, application, image loader, app manager.
        CGMHistoryRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CGMHistoryRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CGMHistoryRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CGMHistoryRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
