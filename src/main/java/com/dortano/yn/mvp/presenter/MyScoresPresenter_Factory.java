/*
 * Constructs MyScoresPresenter objects from a ModelMarkerC and a ViewMarkerC, then completes each
 * one through MyScoresMembersInjector with the four shared framework values. The factory stores
 * six providers and calls each once per get(), so creating three presenters means eighteen
 * provider calls and three distinct objects.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ModelMarkerC;
import com.dortano.yn.contract.ViewMarkerC;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyScoresPresenter_Factory implements Factory<MyScoresPresenter> {
    /**
     * Its ModelMarkerC value is the presenter's first constructor argument.
     */
    private final Provider<ModelMarkerC> modelProvider;

    /**
     * Its ViewMarkerC value is the second constructor argument.
     */
    private final Provider<ViewMarkerC> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MyScoresPresenter_Factory(Provider<ModelMarkerC> modelProvider,
                                     Provider<ViewMarkerC> viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider,
                                     Provider<ImageLoader> imageLoaderProvider,
                                     Provider<AppManager> appManagerProvider) {
        // Stores references only; resolving happens in get().
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyScoresPresenter get() {
        // Creates a new presenter each call. The model and view are fixed at construction, while
        // the remaining values follow through set calls.
        MyScoresPresenter instance = new MyScoresPresenter(modelProvider.get(), viewProvider.get());
        // Set calls run strictly after the constructor returns, so the constructor cannot rely on
        // the error handler or any of the values after it.
        MyScoresMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        MyScoresMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader value is passed to setImageLoader and the AppManager value to setAppManager.
        MyScoresMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        MyScoresMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static wrapper around the constructor with identical parameter order.
     */
    public static MyScoresPresenter_Factory create(Provider<ModelMarkerC> modelProvider,
                                                   Provider<ViewMarkerC> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        return new MyScoresPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
