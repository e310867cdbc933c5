/*
 * Makes PrescriptionOrderPresenter objects as a Dagger Factory. The PrescriptionOrderModel2 and
 * PrescriptionOrderView providers supply the two constructor arguments. The RxErrorHandler,
 * Application, ImageLoader and AppManager providers supply values that
 * PrescriptionOrderPresenterInjector writes into the presenter's m-prefixed fields once it exists.
 * The class keeps no state besides the providers, and get() queries all six of them on every call,
 * so each call yields a separate presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionOrderModel2;
import com.dortano.yn.contract.PrescriptionOrderView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionOrderPresenterFactory implements Factory<PrescriptionOrderPresenter> {
    /**
     * Provides the PrescriptionOrderModel2 handed to the presenter's constructor.
     */
    private final Provider<PrescriptionOrderModel2> modelProvider;

    private final Provider<PrescriptionOrderView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Assigns each provider to its field by position; none is invoked here.
     */
    public PrescriptionOrderPresenterFactory(Provider<PrescriptionOrderModel2> prescriptionOrderModel2Provider, Provider<PrescriptionOrderView> prescriptionOrderViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = prescriptionOrderModel2Provider;
        this.viewProvider = prescriptionOrderViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory method equivalent to the public constructor, with the same parameter order.
     */
    public static PrescriptionOrderPresenterFactory create(Provider<PrescriptionOrderModel2> prescriptionOrderModel2Provider, Provider<PrescriptionOrderView> prescriptionOrderViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PrescriptionOrderPresenterFactory(prescriptionOrderModel2Provider, prescriptionOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PrescriptionOrderPresenter get() {
        // Building the presenter first is required because the injector methods need an existing
        // instance to assign to; the four injected fields are therefore unset while the
        // constructor runs.
        PrescriptionOrderPresenter instance = new PrescriptionOrderPresenter(this.modelProvider.get(), this.viewProvider.get());
        PrescriptionOrderPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PrescriptionOrderPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        PrescriptionOrderPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PrescriptionOrderPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Returns the presenter once error handler, application, image loader and app manager have
        // been assigned.
        return instance;
    }
}
