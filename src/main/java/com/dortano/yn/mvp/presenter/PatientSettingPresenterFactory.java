/*
 * Supplies PatientSettingPresenter instances as a Dagger Factory. It stores providers for a
 * PatAttrModel, a PatAttrView and four shared services. On each get() it builds the presenter from
 * the model and view, then sets the RxErrorHandler, Application, ImageLoader and AppManager fields
 * through PatientSettingPresenterInjector before returning it. Because get() calls every provider
 * each time, scoping or reuse of any dependency depends entirely on the providers passed in.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatAttrModel;
import com.dortano.yn.contract.PatAttrView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSettingPresenterFactory implements Factory<PatientSettingPresenter> {
    /**
     * Yields the PatAttrModel used as the presenter's first constructor argument.
     */
    private final Provider<PatAttrModel> modelProvider;

    private final Provider<PatAttrView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps references only; resolving the dependencies is deferred to get().
     */
    public PatientSettingPresenterFactory(Provider<PatAttrModel> patAttrModelProvider, Provider<PatAttrView> patAttrViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = patAttrModelProvider;
        this.viewProvider = patAttrViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor with an identical argument list.
     */
    public static PatientSettingPresenterFactory create(Provider<PatAttrModel> patAttrModelProvider, Provider<PatAttrView> patAttrViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PatientSettingPresenterFactory(patAttrModelProvider, patAttrViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PatientSettingPresenter get() {
        // Model and view must go through the constructor, while the remaining four are set by
        // field assignment and so are not available during construction.
        PatientSettingPresenter instance = new PatientSettingPresenter(this.modelProvider.get(), this.viewProvider.get());
        PatientSettingPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PatientSettingPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        PatientSettingPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PatientSettingPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        // A new presenter is returned on every call, wired with the values fetched just now.
        return instance;
    }
}
