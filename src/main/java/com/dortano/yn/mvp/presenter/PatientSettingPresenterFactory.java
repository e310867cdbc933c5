package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatAttrModel;
import com.dortano.yn.contract.PatAttrView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientSettingPresenter from a PatAttrModel provider, a PatAttrView provider and four
 * framework providers. The result of get is never cached.
 */
public final class PatientSettingPresenterFactory implements b_2<PatientSettingPresenter> {
    private final a_2<PatAttrModel> modelProvider;

    private final a_2<PatAttrView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    public PatientSettingPresenterFactory(a_2<PatAttrModel> patAttrModelProvider, a_2<PatAttrView> patAttrViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = patAttrModelProvider;
        this.viewProvider = patAttrViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory that only forwards to the constructor. The argument order must stay aligned
     * with it.
     */
    public static PatientSettingPresenterFactory create(a_2<PatAttrModel> patAttrModelProvider, a_2<PatAttrView> patAttrViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new PatientSettingPresenterFactory(patAttrModelProvider, patAttrViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PatientSettingPresenter get() {
        // The model and view are fixed at construction. The remaining four fields are set only
        // after the constructor returns.
        PatientSettingPresenter instance = new PatientSettingPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The providers are asked in this order on every get call, so each presenter receives
        // whatever those providers return at that moment.
        PatientSettingPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PatientSettingPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        PatientSettingPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PatientSettingPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
