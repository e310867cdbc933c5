package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PrescriptionConfirmModel2;
import com.dortano.yn.contract.PrescriptionConfirmView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds one PrescriptionConfirmPresenter per get() call from a
 * PrescriptionConfirmModel2, its view and four shared values.
 */
public final class PrescriptionConfirmPresenter_Factory implements b_2<PrescriptionConfirmPresenter> {
    private final a_2<PrescriptionConfirmModel2> modelProvider;

    private final a_2<PrescriptionConfirmView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    public PrescriptionConfirmPresenter_Factory(a_2<PrescriptionConfirmModel2> modelProvider,
                                                a_2<PrescriptionConfirmView> viewProvider,
                                                a_2<RxErrorHandler> errorHandlerProvider,
                                                a_2<Application> applicationProvider,
                                                a_2<c_2> appManagerProvider,
                                                a_2<f_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public PrescriptionConfirmPresenter get() {
        // Model and view are constructor arguments. The error handler, application and the two
        // framework values follow as field assignments.
        PrescriptionConfirmPresenter instance = new PrescriptionConfirmPresenter(modelProvider.get(), viewProvider.get());
        PrescriptionConfirmMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PrescriptionConfirmMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 value is passed to setImageLoader and the f_2 value to setAppManager.
        PrescriptionConfirmMembersInjector.setImageLoader(instance, appManagerProvider.get());
        PrescriptionConfirmMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static creator. The providers are stored and resolved only when get() runs.
     */
    public static PrescriptionConfirmPresenter_Factory create(a_2<PrescriptionConfirmModel2> modelProvider,
                                                              a_2<PrescriptionConfirmView> viewProvider,
                                                              a_2<RxErrorHandler> errorHandlerProvider,
                                                              a_2<Application> applicationProvider,
                                                              a_2<c_2> appManagerProvider,
                                                              a_2<f_2> imageLoaderProvider) {
        return new PrescriptionConfirmPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
