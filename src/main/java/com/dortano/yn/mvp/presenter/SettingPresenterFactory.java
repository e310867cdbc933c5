/*
 * Provides settingPresenter objects. A VersionApi model and a VersionView view are used for
 * construction, and SettingPresenterMembersInjector sets four framework services afterwards. Each
 * get() builds a new instance from the six providers stored at construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.VersionApi;
import com.dortano.yn.contract.VersionView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces settingPresenter, whose fields are set through SettingPresenterMembersInjector.
 * Renaming either type has to be mirrored in get().
 */
public final class SettingPresenterFactory implements Factory<settingPresenter> {

    private final Provider<VersionApi> modelProvider;

    private final Provider<VersionView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the providers untouched. None is called until get().
     */
    public SettingPresenterFactory(Provider<VersionApi> modelProvider, Provider<VersionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static alternative to the constructor with identical parameters.
     */
    public static SettingPresenterFactory create(Provider<VersionApi> modelProvider, Provider<VersionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public settingPresenter get() {
        // Construction uses only the model and the view, so this factory does not set the
        // presenter's four service fields until the lines below run.
        settingPresenter instance = new settingPresenter(modelProvider.get(), viewProvider.get());
        // Services are injected in a fixed order with one provider call each. An exception from
        // any provider ends get() without returning the instance.
        SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
