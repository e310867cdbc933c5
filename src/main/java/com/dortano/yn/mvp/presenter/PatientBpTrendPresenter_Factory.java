/*
 * Creates PatientBpTrendPresenter objects for the injection graph. Each get() builds a presenter
 * from a BpIndicatorModel and a BpIndicatorView. It then hands the presenter to
 * PatientBpTrendMembersInjector's set methods together with the RxErrorHandler, Application,
 * ImageLoader and AppManager, in that order. Because the presenter is made with new, the factory
 * caches nothing; its only state is the six providers fixed at construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BpIndicatorModel;
import com.dortano.yn.contract.BpIndicatorView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBpTrendPresenter_Factory implements Factory<PatientBpTrendPresenter> {
    /**
     * Used once per get() as the first constructor argument.
     */
    private final Provider<BpIndicatorModel> modelProvider;

    /**
     * Used once per get() as the second constructor argument.
     */
    private final Provider<BpIndicatorView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PatientBpTrendPresenter_Factory(Provider<BpIndicatorModel> modelProvider,
                                           Provider<BpIndicatorView> viewProvider,
                                           Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider,
                                           Provider<ImageLoader> imageLoaderProvider,
                                           Provider<AppManager> appManagerProvider) {
        // A null provider is stored as is and throws NullPointerException on the first get().
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PatientBpTrendPresenter get() {
        // Arguments are evaluated left to right, so the model provider is called before the view
        // provider.
        PatientBpTrendPresenter instance = new PatientBpTrendPresenter(modelProvider.get(), viewProvider.get());
        // Post-construction values start here. There are four of them, so one presenter means six
        // provider calls in total.
        PatientBpTrendMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PatientBpTrendMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader provider feeds setImageLoader and the AppManager provider feeds setAppManager. Keep
        // this pairing.
        PatientBpTrendMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        PatientBpTrendMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Passes the same providers, in the same order, straight to the constructor.
     */
    public static PatientBpTrendPresenter_Factory create(Provider<BpIndicatorModel> modelProvider,
                                                         Provider<BpIndicatorView> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new PatientBpTrendPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
