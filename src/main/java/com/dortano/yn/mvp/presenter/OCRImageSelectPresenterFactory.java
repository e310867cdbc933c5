/*
 * Builds OCRImageSelectPresenter objects as a Dagger Factory. The constructor only stores six
 * providers. Each get() call asks the BlankModel and BlankView providers for values, passes them
 * to the presenter's constructor, and then sets the error handler, application, image loader and
 * app manager through OCRImageSelectPresenterInjector. Every get() pulls values again from all six
 * providers, so whether two presenters share a dependency is decided by those providers, not by
 * this class.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BlankModel;
import com.dortano.yn.contract.BlankView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OCRImageSelectPresenterFactory implements Factory<OCRImageSelectPresenter> {
    /**
     * Supplies the first constructor argument of each new presenter; the view provider below
     * supplies the second.
     */
    private final Provider<BlankModel> modelProvider;

    private final Provider<BlankView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public OCRImageSelectPresenterFactory(Provider<BlankModel> blankModelProvider, Provider<BlankView> blankViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = blankModelProvider;
        this.viewProvider = blankViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to the constructor; the six providers must be passed in the same order: model,
     * view, error handler, application, image loader, app manager.
     */
    public static OCRImageSelectPresenterFactory create(Provider<BlankModel> blankModelProvider, Provider<BlankView> blankViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new OCRImageSelectPresenterFactory(blankModelProvider, blankViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public OCRImageSelectPresenter get() {
        // Model and view are passed in through the constructor, while the other four arrive by
        // assignment afterwards. Code inside the presenter's constructor therefore cannot rely on
        // the error handler, application, image loader or app manager being set yet.
        OCRImageSelectPresenter instance = new OCRImageSelectPresenter(this.modelProvider.get(), this.viewProvider.get());
        OCRImageSelectPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        OCRImageSelectPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        OCRImageSelectPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        OCRImageSelectPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        // The returned presenter has all six dependencies in place, and the factory keeps no
        // reference to it.
        return instance;
    }
}
