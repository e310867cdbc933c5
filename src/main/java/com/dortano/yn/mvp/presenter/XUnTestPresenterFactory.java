package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.XUnTestModel2;
import com.dortano.yn.contract.XUnTestView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an XUnTestPresenter from an XUnTestModel2 provider, an XUnTestView provider and four
 * framework providers. Each get call creates a new presenter.
 */
public final class XUnTestPresenterFactory implements b_2<XUnTestPresenter> {
    private final a_2<XUnTestModel2> modelProvider;

    private final a_2<XUnTestView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    public XUnTestPresenterFactory(a_2<XUnTestModel2> xUnTestModel2Provider, a_2<XUnTestView> xUnTestViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = xUnTestModel2Provider;
        this.viewProvider = xUnTestViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory forwarding to the constructor. The parameter order must stay identical.
     */
    public static XUnTestPresenterFactory create(a_2<XUnTestModel2> xUnTestModel2Provider, a_2<XUnTestView> xUnTestViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new XUnTestPresenterFactory(xUnTestModel2Provider, xUnTestViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public XUnTestPresenter get() {
        // The model and view are passed to the constructor. The four framework fields are assigned
        // only afterwards.
        XUnTestPresenter instance = new XUnTestPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Field injection goes through XUnTestPresenter_MembersInjector. The providers are queried
        // once each per get call.
        XUnTestPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        XUnTestPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        XUnTestPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        XUnTestPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
