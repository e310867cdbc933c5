package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.InquiryModel2;
import com.dortano.yn.contract.InquiryView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds one InquiryPresenter per get() call from an InquiryModel2, an InquiryView2
 * and four shared values.
 */
public final class InquiryPresenter_Factory implements b_2<InquiryPresenter> {
    private final a_2<InquiryModel2> modelProvider;

    private final a_2<InquiryView2> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    public InquiryPresenter_Factory(a_2<InquiryModel2> modelProvider,
                                    a_2<InquiryView2> viewProvider,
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
    public InquiryPresenter get() {
        // Only the model and the view reach the constructor. Later fields are assigned after it
        // returns.
        InquiryPresenter instance = new InquiryPresenter(modelProvider.get(), viewProvider.get());
        InquiryMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        InquiryMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 provider goes to setImageLoader and the f_2 provider goes to setAppManager.
        InquiryMembersInjector.setImageLoader(instance, appManagerProvider.get());
        InquiryMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static creator. The providers are stored as passed, and none is called here.
     */
    public static InquiryPresenter_Factory create(a_2<InquiryModel2> modelProvider,
                                                  a_2<InquiryView2> viewProvider,
                                                  a_2<RxErrorHandler> errorHandlerProvider,
                                                  a_2<Application> applicationProvider,
                                                  a_2<c_2> appManagerProvider,
                                                  a_2<f_2> imageLoaderProvider) {
        return new InquiryPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
