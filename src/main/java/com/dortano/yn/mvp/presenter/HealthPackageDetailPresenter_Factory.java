package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.HealthPackageModel;
import com.dortano.yn.contract.RefreshView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that produces a new HealthPackageDetailPresenter, with a HealthPackageModel and a
 * RefreshView, on each get() call.
 */
public final class HealthPackageDetailPresenter_Factory implements b_2<HealthPackageDetailPresenter> {
    private final a_2<HealthPackageModel> modelProvider;

    private final a_2<RefreshView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    public HealthPackageDetailPresenter_Factory(a_2<HealthPackageModel> modelProvider,
                                                a_2<RefreshView> viewProvider,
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
    public HealthPackageDetailPresenter get() {
        // The constructor sees only the model and the view. The four values set below are not yet
        // assigned while it runs.
        HealthPackageDetailPresenter instance = new HealthPackageDetailPresenter(modelProvider.get(), viewProvider.get());
        HealthPackageDetailMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        HealthPackageDetailMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 value feeds setImageLoader and the f_2 value feeds setAppManager. Keep this
        // pairing when editing.
        HealthPackageDetailMembersInjector.setImageLoader(instance, appManagerProvider.get());
        HealthPackageDetailMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static creator that wraps the providers and resolves nothing until get().
     */
    public static HealthPackageDetailPresenter_Factory create(a_2<HealthPackageModel> modelProvider,
                                                              a_2<RefreshView> viewProvider,
                                                              a_2<RxErrorHandler> errorHandlerProvider,
                                                              a_2<Application> applicationProvider,
                                                              a_2<c_2> appManagerProvider,
                                                              a_2<f_2> imageLoaderProvider) {
        return new HealthPackageDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
