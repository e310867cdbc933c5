/*
 * Builds a new NewsDetailPresenter on every call to get(), implementing Dagger's Factory. The
 * model and view providers supply the constructor arguments. The error handler, application, image
 * loader and app manager are then fetched from their providers and written in through
 * NewsDetailPresenterInjector. The constructor and create() only store the six providers, so no
 * dependency is resolved before get() runs.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.NewsCollectModel;
import com.dortano.yn.contract.NewsCollectView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenterFactory implements Factory<NewsDetailPresenter> {
    /**
     * Providers are kept rather than values so that each get() asks them again; whether that
     * returns a shared object or a new one depends on how each provider is bound.
     */
    private final Provider<NewsCollectModel> modelProvider;

    private final Provider<NewsCollectView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public NewsDetailPresenterFactory(
            Provider<NewsCollectModel> modelProvider,
            Provider<NewsCollectView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NewsDetailPresenter get() {
        // Java evaluates arguments left to right, so the model provider is called before the view
        // provider; if either throws, get() fails and no presenter is returned.
        NewsDetailPresenter newsDetailPresenter = new NewsDetailPresenter(
                modelProvider.get(),
                viewProvider.get());
        // These four fields are set only after the constructor has returned, so the
        // NewsDetailPresenter constructor cannot use them when the presenter is built by this
        // factory.
        NewsDetailPresenterInjector.setRxErrorHandler(newsDetailPresenter, rxErrorHandlerProvider.get());
        NewsDetailPresenterInjector.setApplication(newsDetailPresenter, applicationProvider.get());
        NewsDetailPresenterInjector.setImageLoader(newsDetailPresenter, imageLoaderProvider.get());
        NewsDetailPresenterInjector.setAppManager(newsDetailPresenter, appManagerProvider.get());
        return newsDetailPresenter;
    }

    /**
     * Static equivalent of the constructor with the same parameter order; it does nothing beyond
     * storing the providers.
     */
    public static NewsDetailPresenterFactory create(
            Provider<NewsCollectModel> modelProvider,
            Provider<NewsCollectView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NewsDetailPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
