package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.NewsCollectModel;
import com.dortano.yn.contract.NewsCollectView;

import c.b.b_2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NewsDetailPresenter from six providers; each call to get produces a new presenter, with
 * collaborators pulled from the providers at that moment.
 */
public final class NewsDetailPresenterFactory implements b_2<NewsDetailPresenter> {
    private final a_2<NewsCollectModel> modelProvider;

    private final a_2<NewsCollectView> viewProvider;

    private final a_2<RxErrorHandler> rxErrorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    /**
     * Stores the providers as given, without checks; a null provider fails only later, when get is
     * called.
     */
    public NewsDetailPresenterFactory(
            a_2<NewsCollectModel> modelProvider,
            a_2<NewsCollectView> viewProvider,
            a_2<RxErrorHandler> rxErrorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NewsDetailPresenter get() {
        // The model and view go through the constructor, so they are set before any other field.
        NewsDetailPresenter newsDetailPresenter = new NewsDetailPresenter(
                modelProvider.get(),
                viewProvider.get());
        // The remaining four values are set by field assignment after construction, so the
        // presenter's constructor cannot use them yet.
        NewsDetailPresenterInjector.setRxErrorHandler(newsDetailPresenter, rxErrorHandlerProvider.get());
        NewsDetailPresenterInjector.setApplication(newsDetailPresenter, applicationProvider.get());
        NewsDetailPresenterInjector.setImageLoader(newsDetailPresenter, imageLoaderProvider.get());
        NewsDetailPresenterInjector.setAppManager(newsDetailPresenter, appManagerProvider.get());
        return newsDetailPresenter;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static NewsDetailPresenterFactory create(
            a_2<NewsCollectModel> modelProvider,
            a_2<NewsCollectView> viewProvider,
            a_2<RxErrorHandler> rxErrorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        return new NewsDetailPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
