package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ReportModel;
import com.dortano.yn.contract.ReportView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that creates a new ComplicationSelectInfoPresenter from a ReportModel, a ReportView and
 * four shared values on each get() call.
 */
public final class ComplicationSelectInfoPresenter_Factory implements b_2<ComplicationSelectInfoPresenter> {
    private final a_2<ReportModel> modelProvider;

    private final a_2<ReportView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    public ComplicationSelectInfoPresenter_Factory(a_2<ReportModel> modelProvider,
                                                   a_2<ReportView> viewProvider,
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
    public ComplicationSelectInfoPresenter get() {
        // The constructor receives only the model and the view. Fields set by the following calls
        // stay unset until those calls run.
        ComplicationSelectInfoPresenter instance = new ComplicationSelectInfoPresenter(modelProvider.get(), viewProvider.get());
        ComplicationSelectInfoMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ComplicationSelectInfoMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 provider's value goes to setImageLoader and the f_2 provider's value goes to
        // setAppManager. Keep each provider paired with the call it feeds here.
        ComplicationSelectInfoMembersInjector.setImageLoader(instance, appManagerProvider.get());
        ComplicationSelectInfoMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static creator that keeps the providers as given and resolves none of them until get().
     */
    public static ComplicationSelectInfoPresenter_Factory create(a_2<ReportModel> modelProvider,
                                                                 a_2<ReportView> viewProvider,
                                                                 a_2<RxErrorHandler> errorHandlerProvider,
                                                                 a_2<Application> applicationProvider,
                                                                 a_2<c_2> appManagerProvider,
                                                                 a_2<f_2> imageLoaderProvider) {
        return new ComplicationSelectInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
