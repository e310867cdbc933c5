/*
 * Supplies DeviceManagerPresenter objects from six stored providers. get() builds the presenter
 * from a DeviceApi model and a DeviceView2 view, then passes four framework services to
 * DeviceManagerPresenterMembersInjector for field injection. The factory keeps no state besides
 * its providers, so repeated get() calls build separate presenters.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DeviceApi;
import com.dortano.yn.contract.DeviceView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceManagerPresenterFactory implements Factory<DeviceManagerPresenter> {

    private final Provider<DeviceApi> modelProvider;

    private final Provider<DeviceView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Provider references are captured as given. None is called here, so dependency creation is
     * deferred until the first get().
     */
    public DeviceManagerPresenterFactory(Provider<DeviceApi> modelProvider, Provider<DeviceView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory method that forwards all six providers to the constructor.
     */
    public static DeviceManagerPresenterFactory create(Provider<DeviceApi> modelProvider, Provider<DeviceView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DeviceManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public DeviceManagerPresenter get() {
        // The model and view must be available at construction. The remaining services arrive only
        // after the constructor returns.
        DeviceManagerPresenter instance = new DeviceManagerPresenter(modelProvider.get(), viewProvider.get());
        // Each of these four calls fetches its service from the provider again, so whether
        // presenters share one instance depends on how that provider is scoped, not on this
        // factory.
        DeviceManagerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DeviceManagerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        DeviceManagerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DeviceManagerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
