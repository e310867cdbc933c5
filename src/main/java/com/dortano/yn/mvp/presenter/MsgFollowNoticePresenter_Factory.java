/*
 * Dagger factory that turns six providers into a new MsgFollowNoticePresenter on every get(). The
 * model and root view come from their providers and go into the constructor. The four framework
 * helpers are then pulled one by one and written straight into the presenter's fields. No instance
 * or provider value is cached here, so sharing across calls is decided only by how the injected
 * providers are scoped.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.FollowUpDetailModel;
import com.dortano.yn.contract.FollowUpDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MsgFollowNoticePresenter from its model and view, then sets the error handler,
 * application, image loader and app manager fields.
 */
public final class MsgFollowNoticePresenter_Factory implements Factory<MsgFollowNoticePresenter> {
    private final Provider<FollowUpDetailModel> modelProvider;
    /**
     * Supplies the FollowUpDetailView passed as the presenter's root view.
     */
    private final Provider<FollowUpDetailView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MsgFollowNoticePresenter_Factory(Provider<FollowUpDetailModel> modelProvider, Provider<FollowUpDetailView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut that only forwards all six providers to the constructor, in the same order.
     */
    public static MsgFollowNoticePresenter_Factory create(Provider<FollowUpDetailModel> modelProvider, Provider<FollowUpDetailView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MsgFollowNoticePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MsgFollowNoticePresenter get() {
        // The model and view are needed for construction, while the helper fields below stay unset
        // while the presenter constructor runs, so that constructor cannot use them.
        MsgFollowNoticePresenter instance = new MsgFollowNoticePresenter(modelProvider.get(), rootViewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }
}
