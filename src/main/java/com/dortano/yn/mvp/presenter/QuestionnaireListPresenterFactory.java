package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.QuestionnaireModel;
import com.dortano.yn.contract.QuestionnaireView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a QuestionnaireListPresenter from six providers; every call to get creates a new
 * presenter.
 */
public final class QuestionnaireListPresenterFactory implements b_2<QuestionnaireListPresenter> {
    private final a_2<QuestionnaireModel> modelProviderForPresx;

    private final a_2<QuestionnaireView> viewProviderForPresx;

    private final a_2<RxErrorHandler> rxErrorHandlerProviderForPresx;

    private final a_2<Application> applicationProviderForPresx;

    private final a_2<c_2> imageLoaderProviderForPresx;

    private final a_2<f_2> appManagerProviderForPresx;

    /**
     * Providers are stored unchecked and are first called in get, so a null one fails only there.
     */
    public QuestionnaireListPresenterFactory(
            a_2<QuestionnaireModel> modelProviderForPresx,
            a_2<QuestionnaireView> viewProviderForPresx,
            a_2<RxErrorHandler> rxErrorHandlerProviderForPresx,
            a_2<Application> applicationProviderForPresx,
            a_2<c_2> imageLoaderProviderForPresx,
            a_2<f_2> appManagerProviderForPresx) {
        this.modelProviderForPresx = modelProviderForPresx;
        this.viewProviderForPresx = viewProviderForPresx;
        this.rxErrorHandlerProviderForPresx = rxErrorHandlerProviderForPresx;
        this.applicationProviderForPresx = applicationProviderForPresx;
        this.imageLoaderProviderForPresx = imageLoaderProviderForPresx;
        this.appManagerProviderForPresx = appManagerProviderForPresx;
    }

    @Override
    public QuestionnaireListPresenter get() {
        // Model and view are the only constructor arguments and are set before anything else.
        QuestionnaireListPresenter questionnaireListPresenter = new QuestionnaireListPresenter(
                modelProviderForPresx.get(),
                viewProviderForPresx.get());
        // Field injection goes through QuestionnaireListPresenterMembersInjector and its inject
        // methods, not a set-style injector; these four values are written after the constructor,
        // which therefore cannot read them.
        QuestionnaireListPresenterMembersInjector.injectErrorHandler(questionnaireListPresenter, rxErrorHandlerProviderForPresx.get());
        QuestionnaireListPresenterMembersInjector.injectApplication(questionnaireListPresenter, applicationProviderForPresx.get());
        QuestionnaireListPresenterMembersInjector.injectImageLoader(questionnaireListPresenter, imageLoaderProviderForPresx.get());
        QuestionnaireListPresenterMembersInjector.injectAppManager(questionnaireListPresenter, appManagerProviderForPresx.get());
        return questionnaireListPresenter;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static QuestionnaireListPresenterFactory create(
            a_2<QuestionnaireModel> modelProviderForPresx,
            a_2<QuestionnaireView> viewProviderForPresx,
            a_2<RxErrorHandler> rxErrorHandlerProviderForPresx,
            a_2<Application> applicationProviderForPresx,
            a_2<c_2> imageLoaderProviderForPresx,
            a_2<f_2> appManagerProviderForPresx) {
        return new QuestionnaireListPresenterFactory(
                modelProviderForPresx,
                viewProviderForPresx,
                rxErrorHandlerProviderForPresx,
                applicationProviderForPresx,
                imageLoaderProviderForPresx,
                appManagerProviderForPresx);
    }
}
