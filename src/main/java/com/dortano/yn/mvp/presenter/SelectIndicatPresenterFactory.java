/*
 * Produces a new SelectIndicatPresenter on each get() call, as a Dagger Factory. The
 * MsgSettingModel2 and MsgSettingView providers feed the constructor. The error handler,
 * application, image loader and app manager are then fetched and handed to
 * SelectIndicatPresenterMembersInjector's inject methods in that order. Building the factory only
 * stores providers; all lookups happen inside get(), once per dependency per call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MsgSettingModel2;
import com.dortano.yn.contract.MsgSettingView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectIndicatPresenterFactory implements Factory<SelectIndicatPresenter> {
    /**
     * Providers are kept so that each get() can request the dependency again; whether successive
     * presenters share the same objects depends on the bindings behind these providers.
     */
    private final Provider<MsgSettingModel2> modelProviderForPresx;

    private final Provider<MsgSettingView> viewProviderForPresx;

    private final Provider<RxErrorHandler> rxErrorHandlerProviderForPresx;

    private final Provider<Application> applicationProviderForPresx;

    private final Provider<ImageLoader> imageLoaderProviderForPresx;

    private final Provider<AppManager> appManagerProviderForPresx;

    public SelectIndicatPresenterFactory(
            Provider<MsgSettingModel2> modelProviderForPresx,
            Provider<MsgSettingView> viewProviderForPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderForPresx,
            Provider<Application> applicationProviderForPresx,
            Provider<ImageLoader> imageLoaderProviderForPresx,
            Provider<AppManager> appManagerProviderForPresx) {
        this.modelProviderForPresx = modelProviderForPresx;
        this.viewProviderForPresx = viewProviderForPresx;
        this.rxErrorHandlerProviderForPresx = rxErrorHandlerProviderForPresx;
        this.applicationProviderForPresx = applicationProviderForPresx;
        this.imageLoaderProviderForPresx = imageLoaderProviderForPresx;
        this.appManagerProviderForPresx = appManagerProviderForPresx;
    }

    @Override
    public SelectIndicatPresenter get() {
        // The model provider is asked before the view provider because of left-to-right argument
        // evaluation; a throwing provider means no presenter is returned.
        SelectIndicatPresenter selectIndicatPresenter = new SelectIndicatPresenter(
                modelProviderForPresx.get(),
                viewProviderForPresx.get());
        // Injection follows construction, so the SelectIndicatPresenter constructor cannot use
        // these four fields when built by this factory.
        SelectIndicatPresenterMembersInjector.injectErrorHandler(selectIndicatPresenter, rxErrorHandlerProviderForPresx.get());
        SelectIndicatPresenterMembersInjector.injectApplication(selectIndicatPresenter, applicationProviderForPresx.get());
        SelectIndicatPresenterMembersInjector.injectImageLoader(selectIndicatPresenter, imageLoaderProviderForPresx.get());
        SelectIndicatPresenterMembersInjector.injectAppManager(selectIndicatPresenter, appManagerProviderForPresx.get());
        return selectIndicatPresenter;
    }

    /**
     * Static equivalent of the constructor with the same parameter order; it adds no checks.
     */
    public static SelectIndicatPresenterFactory create(
            Provider<MsgSettingModel2> modelProviderForPresx,
            Provider<MsgSettingView> viewProviderForPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderForPresx,
            Provider<Application> applicationProviderForPresx,
            Provider<ImageLoader> imageLoaderProviderForPresx,
            Provider<AppManager> appManagerProviderForPresx) {
        return new SelectIndicatPresenterFactory(
                modelProviderForPresx,
                viewProviderForPresx,
                rxErrorHandlerProviderForPresx,
                applicationProviderForPresx,
                imageLoaderProviderForPresx,
                appManagerProviderForPresx);
    }
}
