/*
 * Builds a new QuestionnaireListPresenter whenever get() is called, implementing Dagger's Factory.
 * The QuestionnaireModel and QuestionnaireView providers supply the two constructor arguments. The
 * remaining four dependencies go in after construction through
 * QuestionnaireListPresenterMembersInjector's inject methods, in the order error handler,
 * application, image loader, app manager, instead of through the Injector setter classes. The
 * factory itself keeps only providers, so nothing is resolved before get().
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.QuestionnaireModel;
import com.dortano.yn.contract.QuestionnaireView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireListPresenterFactory implements Factory<QuestionnaireListPresenter> {
    /**
     * Each field is a provider, not a value, so each get() asks for the dependency afresh; this
     * class holds no cached presenter or dependency between calls.
     */
    private final Provider<QuestionnaireModel> modelProviderForPresx;

    private final Provider<QuestionnaireView> viewProviderForPresx;

    private final Provider<RxErrorHandler> rxErrorHandlerProviderForPresx;

    private final Provider<Application> applicationProviderForPresx;

    private final Provider<ImageLoader> imageLoaderProviderForPresx;

    private final Provider<AppManager> appManagerProviderForPresx;

    public QuestionnaireListPresenterFactory(
            Provider<QuestionnaireModel> modelProviderForPresx,
            Provider<QuestionnaireView> viewProviderForPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderForPresx,
            Provider<Application> applicationProviderForPresx,
            Provider<ImageLoader> imageLoaderProviderForPresx,
            Provider<AppManager> appManagerProviderForPresx) {
        this.modelProviderForPresx = modelProviderForPresx;
        this.viewProviderForPresx = viewProviderForPresx;
        this.rxErrorHandlerProviderForPresx = rxErrorHandlerProviderForPresx;
        this.applicationProviderForPresx = applicationProviderForPresx;
        this.imageLoaderProviderForPresx = imageLoaderProviderForPresx;
        this.appManagerProviderForPresx = appManagerProviderForPresx;
    }

    @Override
    public QuestionnaireListPresenter get() {
        // Arguments are evaluated left to right, so the model provider runs before the view
        // provider; if either throws, get() fails before any inject call.
        QuestionnaireListPresenter questionnaireListPresenter = new QuestionnaireListPresenter(
                modelProviderForPresx.get(),
                viewProviderForPresx.get());
        // These four inject calls happen after the constructor returns, so the
        // QuestionnaireListPresenter constructor cannot see the error handler, application, image
        // loader or app manager when built here. Each provider is asked exactly once per get().
        QuestionnaireListPresenterMembersInjector.injectErrorHandler(questionnaireListPresenter, rxErrorHandlerProviderForPresx.get());
        QuestionnaireListPresenterMembersInjector.injectApplication(questionnaireListPresenter, applicationProviderForPresx.get());
        QuestionnaireListPresenterMembersInjector.injectImageLoader(questionnaireListPresenter, imageLoaderProviderForPresx.get());
        QuestionnaireListPresenterMembersInjector.injectAppManager(questionnaireListPresenter, appManagerProviderForPresx.get());
        return questionnaireListPresenter;
    }

    /**
     * Static counterpart of the constructor; it takes the same six providers in the same order and
     * only wraps them.
     */
    public static QuestionnaireListPresenterFactory create(
            Provider<QuestionnaireModel> modelProviderForPresx,
            Provider<QuestionnaireView> viewProviderForPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderForPresx,
            Provider<Application> applicationProviderForPresx,
            Provider<ImageLoader> imageLoaderProviderForPresx,
            Provider<AppManager> appManagerProviderForPresx) {
        return new QuestionnaireListPresenterFactory(
                modelProviderForPresx,
                viewProviderForPresx,
                rxErrorHandlerProviderForPresx,
                applicationProviderForPresx,
                imageLoaderProviderForPresx,
                appManagerProviderForPresx);
    }
}
