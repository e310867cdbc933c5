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
 * Creates AbnormalDetailPresenter from a PatientAbnormalModel and a PatientAbnormalMsgView plus
 * four common dependencies.
 */
public final class AbnormalDetailPresenter_Factory implements Factory<AbnormalDetailPresenter> {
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
     * Same arguments as the constructor, in the same order.
     */
    public static AbnormalDetailPresenter_Factory create(Provider<PatientAbnormalModel> modelProvider, Provider<PatientAbnormalMsgView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AbnormalDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs first, then injects; code in the presenter constructor sees none of the four
     * injected fields.
     */
    @Override
    public AbnormalDetailPresenter get() {
        // A new presenter is built on each call; this factory caches nothing.
        AbnormalDetailPresenter instance = new AbnormalDetailPresenter(modelProvider.get(), rootViewProvider.get());
        AbnormalDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AbnormalDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        AbnormalDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AbnormalDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
