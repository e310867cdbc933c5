package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BpIndicatorModel;
import com.dortano.yn.contract.BpIndicatorView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds one PatientBpTrendPresenter per get() call from a BpIndicatorModel, a
 * BpIndicatorView and four shared values.
 */
public final class PatientBpTrendPresenter_Factory implements b_2<PatientBpTrendPresenter> {
    private final a_2<BpIndicatorModel> modelProvider;

    private final a_2<BpIndicatorView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    public PatientBpTrendPresenter_Factory(a_2<BpIndicatorModel> modelProvider,
                                           a_2<BpIndicatorView> viewProvider,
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
    public PatientBpTrendPresenter get() {
        // The constructor receives only the model and the view. The injected fields are unset
        // until the calls below run.
        PatientBpTrendPresenter instance = new PatientBpTrendPresenter(modelProvider.get(), viewProvider.get());
        PatientBpTrendMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PatientBpTrendMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 provider feeds setImageLoader and the f_2 provider feeds setAppManager. Keep
        // this pairing.
        PatientBpTrendMembersInjector.setImageLoader(instance, appManagerProvider.get());
        PatientBpTrendMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static creator that wraps the providers and calls none of them before get().
     */
    public static PatientBpTrendPresenter_Factory create(a_2<BpIndicatorModel> modelProvider,
                                                         a_2<BpIndicatorView> viewProvider,
                                                         a_2<RxErrorHandler> errorHandlerProvider,
                                                         a_2<Application> applicationProvider,
                                                         a_2<c_2> appManagerProvider,
                                                         a_2<f_2> imageLoaderProvider) {
        return new PatientBpTrendPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
