/*
 * Assembles a DeviceScanPresenter on each get() call. The DeviceBindApi and ResetView providers
 * supply the two constructor arguments. The error handler, application, image loader and app
 * manager providers supply values written into the presenter afterwards. The public constructor
 * and create both take the six providers in the same order and only store them.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.dortano.yn.contract.DeviceBindApi;
import com.dortano.yn.contract.ResetView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DeviceScanPresenter on its model and view and writes the app objects it keeps.
 */
public final class DeviceScanPresenterFactory implements Factory<DeviceScanPresenter> {
    /**
     * Supplies the presenter's model, typed as DeviceBindApi.
     */
    private final Provider<DeviceBindApi> modelProvider;
    /**
     * Supplies the presenter's root view, typed as ResetView.
     */
    private final Provider<ResetView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public DeviceScanPresenterFactory(Provider<DeviceBindApi> modelProvider, Provider<ResetView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static DeviceScanPresenterFactory create(Provider<DeviceBindApi> modelProvider, Provider<ResetView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DeviceScanPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public DeviceScanPresenter get() {
        // Each call builds a separate presenter, so two callers get two distinct instances.
        DeviceScanPresenter instance = new DeviceScanPresenter(modelProvider.get(), viewProvider.get());
        // Assigned only after construction, so these fields hold their injected values once get()
        // returns, not while the constructor runs.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }
}
