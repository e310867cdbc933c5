/*
 * Creates IMSelectMemberPresenter objects for Dagger from an ImMemberModel and an ImMemberView,
 * then passes four shared values through IMSelectMemberPresenterInjector. Building the factory
 * only stores providers; every get() call reads all six of them and hands back a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ImMemberModel;
import com.dortano.yn.contract.ImMemberView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMSelectMemberPresenter_Factory implements Factory<IMSelectMemberPresenter> {
    /**
     * Constructor input alongside the view; the error handler, application, image loader and app
     * manager providers come into play only after construction.
     */
    private final Provider<ImMemberModel> modelProvider;
    private final Provider<ImMemberView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public IMSelectMemberPresenter_Factory(Provider<ImMemberModel> modelProvider, Provider<ImMemberView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the providers in a new factory, in constructor-parameter order, without calling any of
     * them.
     */
    public static IMSelectMemberPresenter_Factory create(Provider<ImMemberModel> modelProvider, Provider<ImMemberView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new IMSelectMemberPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public IMSelectMemberPresenter get() {
        // The constructor needs the model and view, so they are read before any injection; a new
        // presenter is made on every call.
        IMSelectMemberPresenter instance = new IMSelectMemberPresenter(modelProvider.get(), rootViewProvider.get());
        // Values are injected one at a time after construction and all before return, so the
        // caller never sees a presenter lacking these four values.
        IMSelectMemberPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        IMSelectMemberPresenterInjector.injectApplication(instance, applicationProvider.get());
        IMSelectMemberPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        IMSelectMemberPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
