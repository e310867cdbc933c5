/*
 * Supplies new AbnormalDetailPresenter objects to Dagger. The factory stores six providers when it
 * is built. Each get() call pulls the model and view for the constructor, then assigns the error
 * handler, application, image loader and app manager straight into the presenter's fields. No
 * provider is read until get() runs, so building the factory resolves no dependencies.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientAbnormalModel;
import com.dortano.yn.contract.PatientAbnormalMsgView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AbnormalDetailPresenter from its model and view, then sets the error handler,
 * application, image loader and app manager fields.
 */
public final class AbnormalDetailPresenter_Factory implements Factory<AbnormalDetailPresenter> {
    /**
     * Model passed to the presenter constructor together with the view; the other four providers
     * feed fields set after construction.
     */
    private final Provider<PatientAbnormalModel> modelProvider;
    private final Provider<PatientAbnormalMsgView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AbnormalDetailPresenter_Factory(Provider<PatientAbnormalModel> modelProvider, Provider<PatientAbnormalMsgView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that only wraps the providers in a new factory; it calls none of them.
     */
    public static AbnormalDetailPresenter_Factory create(Provider<PatientAbnormalModel> modelProvider, Provider<PatientAbnormalMsgView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AbnormalDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public AbnormalDetailPresenter get() {
        // Model and view must come first because they are constructor arguments. Each get() builds
        // a separate presenter and calls every provider once, so whether values are shared depends
        // on how each provider is scoped.
        AbnormalDetailPresenter instance = new AbnormalDetailPresenter(modelProvider.get(), rootViewProvider.get());
        // These plain field writes compile only because the presenter fields are visible in this
        // package. They run after the constructor, so the constructor itself cannot use these
        // values.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }
}
