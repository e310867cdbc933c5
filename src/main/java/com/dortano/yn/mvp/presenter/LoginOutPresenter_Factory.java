/*
 * Builds a LoginOutPresenter on every get() call from six providers kept since construction. Its
 * constructor receives the StubModel and StubView values, read in that order. The error handler,
 * application, image loader and app manager are then passed one at a time to static methods of
 * LoginOutPresenterMembersInjector rather than assigned here. This factory therefore does not rely
 * on the visibility of the presenter's fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.StubModel;
import com.dortano.yn.contract.StubView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for LoginOutPresenter, as LoginOutComponentImpl calls it: constructor injection,
 * then the four fields through LoginOutPresenterMembersInjector.
 */
public final class LoginOutPresenter_Factory implements Factory<LoginOutPresenter> {
    /**
     * Wildcard provider: any StubModel subtype can be supplied, and get() passes its value on as a
     * StubModel.
     */
    private final Provider<? extends StubModel> modelProvider;
    private final Provider<StubView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LoginOutPresenter_Factory(Provider<? extends StubModel> modelProvider, Provider<StubView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Takes the same six providers, in the same order, as the constructor and only forwards them.
     */
    public static LoginOutPresenter_Factory create(Provider<? extends StubModel> modelProvider, Provider<StubView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginOutPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public LoginOutPresenter get() {
        // No instance is reused; each call gives a separate presenter and reads every provider
        // again.
        LoginOutPresenter instance = new LoginOutPresenter(modelProvider.get(), viewProvider.get());
        // The four injector calls run in a fixed order: error handler, application, image loader,
        // app manager.
        LoginOutPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginOutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LoginOutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LoginOutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
