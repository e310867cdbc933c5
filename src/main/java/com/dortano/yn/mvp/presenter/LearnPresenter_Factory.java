/*
 * Assembles LearnPresenter instances. Each get() call reads a LearnApi and a LearnView for the
 * constructor, then writes the error handler, application, image loader and app manager into
 * presenter fields whose names carry an m prefix. The six providers are captured once, by the
 * constructor or by create, and reused on every call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.model.LearnApi;
import com.dortano.yn.contract.view.LearnView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates LearnPresenter from a LearnApi and a LearnView, then sets its four shared dependencies
 * (each into the field of its type).
 */
public final class LearnPresenter_Factory implements Factory<LearnPresenter> {
    /**
     * The model is typed as LearnApi; the root view provider follows it and supplies the second
     * constructor argument.
     */
    private final Provider<LearnApi> modelProvider;
    private final Provider<LearnView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LearnPresenter_Factory(Provider<LearnApi> modelProvider, Provider<LearnView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static LearnPresenter_Factory create(Provider<LearnApi> modelProvider, Provider<LearnView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LearnPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public LearnPresenter get() {
        // A new presenter on each call; the model is read before the view.
        LearnPresenter instance = new LearnPresenter(modelProvider.get(), rootViewProvider.get());
        // These field names (mErrorHandler, mApplication, mImageLoader, mAppManager) differ from
        // those the other factories write, so a rename in LearnPresenter must be made here as
        // well.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }
}
