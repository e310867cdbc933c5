package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ImMemberModel;
import com.dortano.yn.contract.ImMemberView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates IMSelectMemberPresenter with an ImMemberModel and an ImMemberView.
 */
public final class IMSelectMemberPresenter_Factory implements b_2<IMSelectMemberPresenter> {
    private final a_2<ImMemberModel> modelProvider;
    private final a_2<ImMemberView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;

    public IMSelectMemberPresenter_Factory(a_2<ImMemberModel> modelProvider, a_2<ImMemberView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same argument list and order as the constructor.
     */
    public static IMSelectMemberPresenter_Factory create(a_2<ImMemberModel> modelProvider, a_2<ImMemberView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new IMSelectMemberPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A new instance per call; the injected fields are not set until after construction.
     */
    @Override
    public IMSelectMemberPresenter get() {
        // Only the model and view go through the constructor.
        IMSelectMemberPresenter instance = new IMSelectMemberPresenter(modelProvider.get(), rootViewProvider.get());
        IMSelectMemberPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        IMSelectMemberPresenterInjector.injectApplication(instance, applicationProvider.get());
        IMSelectMemberPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        IMSelectMemberPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
