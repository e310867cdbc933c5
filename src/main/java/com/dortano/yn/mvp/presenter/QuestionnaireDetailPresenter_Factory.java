package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ActionDoneView;
import com.dortano.yn.contract.QuestionnaireEvaModel2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds QuestionnaireDetailPresenter from six providers; each get() returns a new presenter.
 */
public final class QuestionnaireDetailPresenter_Factory implements b_2<QuestionnaireDetailPresenter> {
    private final a_2<QuestionnaireEvaModel2> modelProvider;
    private final a_2<ActionDoneView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;

    public QuestionnaireDetailPresenter_Factory(a_2<QuestionnaireEvaModel2> modelProvider, a_2<ActionDoneView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static helper with the same arguments in the same order as the constructor.
     */
    public static QuestionnaireDetailPresenter_Factory create(a_2<QuestionnaireEvaModel2> modelProvider, a_2<ActionDoneView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new QuestionnaireDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The model and view go through the constructor, and the other four are injected after it in
     * this order, so none of them can be used from the constructor.
     */
    @Override
    public QuestionnaireDetailPresenter get() {
        // Every provider is read again on each call, so scoping depends on the providers, not on
        // this factory.
        QuestionnaireDetailPresenter instance = new QuestionnaireDetailPresenter(modelProvider.get(), rootViewProvider.get());
        QuestionnaireDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        QuestionnaireDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        QuestionnaireDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        QuestionnaireDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
