package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientAbnormalModel;
import com.dortano.yn.contract.PatientAbnormalMsgView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates AbnormalDetailPresenter from a PatientAbnormalModel and a PatientAbnormalMsgView plus
 * four common dependencies.
 */
public final class AbnormalDetailPresenter_Factory implements b_2<AbnormalDetailPresenter> {
    private final a_2<PatientAbnormalModel> modelProvider;
    private final a_2<PatientAbnormalMsgView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;

    public AbnormalDetailPresenter_Factory(a_2<PatientAbnormalModel> modelProvider, a_2<PatientAbnormalMsgView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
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
    public static AbnormalDetailPresenter_Factory create(a_2<PatientAbnormalModel> modelProvider, a_2<PatientAbnormalMsgView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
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
