/*
 * Creates QuestionnaireDetailPresenter objects for Dagger. A QuestionnaireEvaModel2 and an
 * ActionDoneView go into the constructor, then the error handler, application, image loader and
 * app manager are passed through QuestionnaireDetailPresenterInjector. The factory keeps only
 * providers, so each dependency is fetched per get() call rather than at creation.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ActionDoneView;
import com.dortano.yn.contract.QuestionnaireEvaModel2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireDetailPresenter_Factory implements Factory<QuestionnaireDetailPresenter> {
    /**
     * Constructor input together with the view provider; the other four providers serve the
     * injector calls.
     */
    private final Provider<QuestionnaireEvaModel2> modelProvider;
    private final Provider<ActionDoneView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public QuestionnaireDetailPresenter_Factory(Provider<QuestionnaireEvaModel2> modelProvider, Provider<ActionDoneView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Builds the factory around the providers in constructor order; no provider is called here.
     */
    public static QuestionnaireDetailPresenter_Factory create(Provider<QuestionnaireEvaModel2> modelProvider, Provider<ActionDoneView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new QuestionnaireDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QuestionnaireDetailPresenter get() {
        // Each get() constructs a new presenter, reading the model and view providers once each.
        QuestionnaireDetailPresenter instance = new QuestionnaireDetailPresenter(modelProvider.get(), rootViewProvider.get());
        // Post-construction injection runs in a fixed order. All four values are in place before
        // the instance is returned, but not while the constructor runs.
        QuestionnaireDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        QuestionnaireDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        QuestionnaireDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        QuestionnaireDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
