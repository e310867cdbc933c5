/*
 * Builds InquiryPresenter objects from an InquiryModel2 and an InquiryView2 given to the
 * constructor. It then hands the presenter and the four shared framework values to
 * InquiryMembersInjector, error handler first and AppManager last. Each get() repeats this whole
 * sequence, so two calls produce two separate presenters from twelve provider calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.InquiryModel2;
import com.dortano.yn.contract.InquiryView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InquiryPresenter_Factory implements Factory<InquiryPresenter> {
    /**
     * Only the constructor call in get() reads this provider.
     */
    private final Provider<InquiryModel2> modelProvider;

    /**
     * Provides the view passed as the second constructor argument.
     */
    private final Provider<InquiryView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public InquiryPresenter_Factory(Provider<InquiryModel2> modelProvider,
                                    Provider<InquiryView2> viewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider,
                                    Provider<AppManager> appManagerProvider) {
        // Providers are kept, not called. A null provider is not checked here and fails later in
        // get() with a NullPointerException.
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public InquiryPresenter get() {
        // The presenter is created with new, so no instance is cached between calls; only the
        // providers decide whether the model and view are shared.
        InquiryPresenter instance = new InquiryPresenter(modelProvider.get(), viewProvider.get());
        // Values set from here on arrive after the constructor has finished, so the constructor
        // runs without them.
        InquiryMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        InquiryMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader provider goes to setImageLoader and the AppManager provider goes to setAppManager.
        InquiryMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        InquiryMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Takes the same six providers, in the same order as the constructor.
     */
    public static InquiryPresenter_Factory create(Provider<InquiryModel2> modelProvider,
                                                  Provider<InquiryView2> viewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider) {
        return new InquiryPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
