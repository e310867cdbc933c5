/*
 * Creates FaceAuthenticationPresenter objects for Dagger. A DocInfoModel and a TextResultView go
 * into the constructor, and four more values go through FaceAuthenticationPresenterInjector
 * afterwards. The factory holds only providers, so no dependency is fetched until get() is called,
 * and every call asks each provider again.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DocInfoModel;
import com.dortano.yn.contract.TextResultView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceAuthenticationPresenter_Factory implements Factory<FaceAuthenticationPresenter> {
    /**
     * Feeds the constructor together with the view provider; the error handler, application, image
     * loader and app manager providers are used only after construction.
     */
    private final Provider<DocInfoModel> modelProvider;
    private final Provider<TextResultView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FaceAuthenticationPresenter_Factory(Provider<DocInfoModel> modelProvider, Provider<TextResultView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Builds a factory around the six providers in the same order as the constructor's parameters;
     * none is called here.
     */
    public static FaceAuthenticationPresenter_Factory create(Provider<DocInfoModel> modelProvider, Provider<TextResultView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FaceAuthenticationPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A new instance per call; the error handler, application and two ImageLoader/AppManager values are injected
     * after construction.
     */
    @Override
    public FaceAuthenticationPresenter get() {
        // Constructor arguments are fetched first; whether repeated get() calls share a model or
        // view depends on how those providers are scoped.
        FaceAuthenticationPresenter instance = new FaceAuthenticationPresenter(modelProvider.get(), rootViewProvider.get());
        // Injection order is fixed here, error handler first. All four run before return, so the
        // caller sees a fully injected presenter.
        FaceAuthenticationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FaceAuthenticationPresenterInjector.injectApplication(instance, applicationProvider.get());
        FaceAuthenticationPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FaceAuthenticationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
