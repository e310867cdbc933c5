/*
 * Creates ComplicationSelectInfoPresenter objects. Each get() constructs one from the ReportModel
 * and ReportView providers. It then passes the presenter, with four more values in the order error
 * handler, Application, ImageLoader and AppManager, to the static set methods of
 * ComplicationSelectInfoMembersInjector. The factory keeps its six providers in final fields and
 * has no other state, so every get() call returns a separate presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ReportModel;
import com.dortano.yn.contract.ReportView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplicationSelectInfoPresenter_Factory implements Factory<ComplicationSelectInfoPresenter> {
    /**
     * Consumed only by the constructor call in get(), as the presenter's first argument.
     */
    private final Provider<ReportModel> modelProvider;

    /**
     * Supplies the second constructor argument; one view value is taken per presenter built.
     */
    private final Provider<ReportView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ComplicationSelectInfoPresenter_Factory(Provider<ReportModel> modelProvider,
                                                   Provider<ReportView> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        // Only stores references. Providers are not invoked until get(), so building the factory
        // resolves nothing.
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ComplicationSelectInfoPresenter get() {
        // The model and view are requested first, in that order, because Java evaluates
        // constructor arguments left to right. The set calls below run only after the constructor
        // returns.
        ComplicationSelectInfoPresenter instance = new ComplicationSelectInfoPresenter(modelProvider.get(), viewProvider.get());
        // The error handler and Application are handed over before the image and app-manager
        // values. Each takes one provider call, so building one presenter takes six calls.
        ComplicationSelectInfoMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ComplicationSelectInfoMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader provider's value goes to setImageLoader and the AppManager provider's value goes to
        // setAppManager. Keep each provider paired with the call it feeds here.
        ComplicationSelectInfoMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        ComplicationSelectInfoMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static ComplicationSelectInfoPresenter_Factory create(Provider<ReportModel> modelProvider,
                                                                 Provider<ReportView> viewProvider,
                                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                                 Provider<Application> applicationProvider,
                                                                 Provider<ImageLoader> imageLoaderProvider,
                                                                 Provider<AppManager> appManagerProvider) {
        // Static shortcut that keeps the constructor's parameter order unchanged.
        return new ComplicationSelectInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
