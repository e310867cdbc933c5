/*
 * Supplies a fresh MsgSettingPresenter per get(). The MsgSettingApi model and MsgSettingView2 view
 * come from the first two providers and go to the constructor. MsgSettingPresenterMembersInjector
 * then sets four framework services from the others. All six providers are final and fixed at
 * construction, so the factory itself never changes after it is built.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MsgSettingApi;
import com.dortano.yn.contract.MsgSettingView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgSettingPresenterFactory implements Factory<MsgSettingPresenter> {

    private final Provider<MsgSettingApi> modelProvider;

    private final Provider<MsgSettingView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is invoked here, so building the factory has no effect on its dependencies.
     */
    public MsgSettingPresenterFactory(Provider<MsgSettingApi> modelProvider, Provider<MsgSettingView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards to the constructor unchanged.
     */
    public static MsgSettingPresenterFactory create(Provider<MsgSettingApi> modelProvider, Provider<MsgSettingView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MsgSettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MsgSettingPresenter get() {
        // Construction comes before field injection, so the presenter constructor sees only its
        // model and view.
        MsgSettingPresenter instance = new MsgSettingPresenter(modelProvider.get(), viewProvider.get());
        // Four provider lookups follow in a fixed order. An exception in any of them escapes
        // get(), and no presenter is returned.
        MsgSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MsgSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MsgSettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MsgSettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
