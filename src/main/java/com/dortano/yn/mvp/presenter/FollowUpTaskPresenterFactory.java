/*
 * Produces FollowUpTaskPresenter instances on demand. get() passes a FollowUpApi model and a
 * FollowUpView2 view to the constructor, then hands four framework services from the remaining
 * providers to FollowUpTaskPresenterMembersInjector, which sets them on the presenter. Its only
 * state is the six final provider fields, fixed at construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.FollowUpApi;
import com.dortano.yn.contract.FollowUpView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpTaskPresenterFactory implements Factory<FollowUpTaskPresenter> {

    private final Provider<FollowUpApi> modelProvider;

    private final Provider<FollowUpView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No validation happens here. A null provider is detected only when get() dereferences it.
     */
    public FollowUpTaskPresenterFactory(Provider<FollowUpApi> modelProvider, Provider<FollowUpView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to calling the constructor with identical arguments.
     */
    public static FollowUpTaskPresenterFactory create(Provider<FollowUpApi> modelProvider, Provider<FollowUpView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FollowUpTaskPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FollowUpTaskPresenter get() {
        // A new presenter is built per call. This factory does not memoize, so callers wanting one
        // shared presenter have to keep the result.
        FollowUpTaskPresenter instance = new FollowUpTaskPresenter(modelProvider.get(), viewProvider.get());
        // Field injection follows construction in a fixed order, and each provider is asked once.
        // An exception from any provider aborts get() before the presenter is returned.
        FollowUpTaskPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FollowUpTaskPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FollowUpTaskPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FollowUpTaskPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
