/*
 * Builds ScoreDetailPresenter instances. get() resolves a ScoreApi model and a ScoreView view for
 * the constructor, then resolves four framework services and passes each to
 * ScoreDetailPresenterMembersInjector, which sets it on the new presenter. The six providers are
 * the factory's only state and are never reassigned, and no result is cached.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ScoreApi;
import com.dortano.yn.contract.ScoreView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreDetailPresenterFactory implements Factory<ScoreDetailPresenter> {

    private final Provider<ScoreApi> modelProvider;

    private final Provider<ScoreView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without resolving or checking them. A null provider fails later, inside
     * get().
     */
    public ScoreDetailPresenterFactory(Provider<ScoreApi> modelProvider, Provider<ScoreView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static wrapper around the constructor.
     */
    public static ScoreDetailPresenterFactory create(Provider<ScoreApi> modelProvider, Provider<ScoreView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ScoreDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ScoreDetailPresenter get() {
        // The model and the view are fetched in that order before construction. The four fields
        // are set only afterwards.
        ScoreDetailPresenter instance = new ScoreDetailPresenter(modelProvider.get(), viewProvider.get());
        // Each service provider is queried once per call, so how many presenters share a service
        // depends on that provider, not on this factory.
        ScoreDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ScoreDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ScoreDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ScoreDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
