/*
 * Creates one DeviceDetailPresenter per get() call. A RecordModel and a DismissView go to its
 * constructor, then four more fields are filled from their own providers. The providers are stored
 * once and reused on every call, so each provider decides whether it returns a shared object or a
 * new one.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.dortano.yn.contract.RecordModel;
import com.dortano.yn.contract.DismissView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DeviceDetailPresenter on its model and view and writes the app objects it keeps.
 */
public final class DeviceDetailPresenter_Factory implements Factory<DeviceDetailPresenter> {
    /**
     * Bounded wildcard: a provider of any RecordModel subtype is accepted, and its value is passed
     * on as a RecordModel.
     */
    private final Provider<? extends RecordModel> modelProvider;
    private final Provider<DismissView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public DeviceDetailPresenter_Factory(Provider<? extends RecordModel> modelProvider, Provider<DismissView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static DeviceDetailPresenter_Factory create(Provider<? extends RecordModel> modelProvider, Provider<DismissView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DeviceDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public DeviceDetailPresenter get() {
        // The model is read first, then the view; if either provider throws, no presenter is
        // returned and the later providers are not read.
        DeviceDetailPresenter instance = new DeviceDetailPresenter(modelProvider.get(), viewProvider.get());
        // Written after the constructor, in the fixed order error handler, application, image
        // loader, app manager.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }
}
