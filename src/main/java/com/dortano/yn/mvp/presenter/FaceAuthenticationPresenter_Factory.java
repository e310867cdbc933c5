package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.DocInfoModel;
import com.dortano.yn.contract.TextResultView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates FaceAuthenticationPresenter with a DocInfoModel and a TextResultView.
 */
public final class FaceAuthenticationPresenter_Factory implements b_2<FaceAuthenticationPresenter> {
    private final a_2<DocInfoModel> modelProvider;
    private final a_2<TextResultView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;

    public FaceAuthenticationPresenter_Factory(a_2<DocInfoModel> modelProvider, a_2<TextResultView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Argument order is the same as the constructor's.
     */
    public static FaceAuthenticationPresenter_Factory create(a_2<DocInfoModel> modelProvider, a_2<TextResultView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new FaceAuthenticationPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A new instance per call; the error handler, application and two c_2/f_2 values are injected
     * after construction.
     */
    @Override
    public FaceAuthenticationPresenter get() {
        // The constructor receives only the model and view.
        FaceAuthenticationPresenter instance = new FaceAuthenticationPresenter(modelProvider.get(), rootViewProvider.get());
        FaceAuthenticationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FaceAuthenticationPresenterInjector.injectApplication(instance, applicationProvider.get());
        FaceAuthenticationPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FaceAuthenticationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
