/*
 * Produces XUnTestPresenter instances as a Dagger Factory. The XUnTestModel2 and XUnTestView
 * providers give the two constructor arguments. The error handler, application, image loader and
 * app manager are then assigned through XUnTestPresenter_MembersInjector. Every get() call asks
 * all six providers for values and builds a separate presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.XUnTestModel2;
import com.dortano.yn.contract.XUnTestView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XUnTestPresenterFactory implements Factory<XUnTestPresenter> {
    /**
     * Gives the XUnTestModel2 passed to the presenter's constructor.
     */
    private final Provider<XUnTestModel2> modelProvider;

    private final Provider<XUnTestView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers only; the first dependency lookup happens in get().
     */
    public XUnTestPresenterFactory(Provider<XUnTestModel2> xUnTestModel2Provider, Provider<XUnTestView> xUnTestViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = xUnTestModel2Provider;
        this.viewProvider = xUnTestViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor, with identical argument order.
     */
    public static XUnTestPresenterFactory create(Provider<XUnTestModel2> xUnTestModel2Provider, Provider<XUnTestView> xUnTestViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new XUnTestPresenterFactory(xUnTestModel2Provider, xUnTestViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public XUnTestPresenter get() {
        // Model and view are set at construction time, while the other four are assigned
        // afterwards and are not yet available inside the constructor.
        XUnTestPresenter instance = new XUnTestPresenter(this.modelProvider.get(), this.viewProvider.get());
        XUnTestPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        XUnTestPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        XUnTestPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        XUnTestPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Returns the presenter with all six dependencies in place.
        return instance;
    }
}
