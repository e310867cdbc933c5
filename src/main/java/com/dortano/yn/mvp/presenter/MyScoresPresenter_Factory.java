package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.common.contract.MyScoresModel;
import com.dortano.yn.common.contract.MyScoresView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds one MyScoresPresenter per get() call, using the common-contract
 * MyScoresModel and MyScoresView.
 */
public final class MyScoresPresenter_Factory implements b_2<MyScoresPresenter> {
    private final a_2<MyScoresModel> modelProvider;

    private final a_2<MyScoresView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    public MyScoresPresenter_Factory(a_2<MyScoresModel> modelProvider,
                                     a_2<MyScoresView> viewProvider,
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
    public MyScoresPresenter get() {
        // Model and view are constructor arguments. The other four fields are set afterwards.
        MyScoresPresenter instance = new MyScoresPresenter(modelProvider.get(), viewProvider.get());
        MyScoresMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        MyScoresMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 value is passed to setImageLoader and the f_2 value to setAppManager.
        MyScoresMembersInjector.setImageLoader(instance, appManagerProvider.get());
        MyScoresMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static creator. It stores the providers without resolving them.
     */
    public static MyScoresPresenter_Factory create(a_2<MyScoresModel> modelProvider,
                                                   a_2<MyScoresView> viewProvider,
                                                   a_2<RxErrorHandler> errorHandlerProvider,
                                                   a_2<Application> applicationProvider,
                                                   a_2<c_2> appManagerProvider,
                                                   a_2<f_2> imageLoaderProvider) {
        return new MyScoresPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
