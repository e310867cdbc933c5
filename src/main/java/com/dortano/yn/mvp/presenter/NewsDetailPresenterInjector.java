package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by NewsDetailPresenterFactory after construction; each setter writes one field and does no
 * checks, so the presenter must not be null.
 */
public final class NewsDetailPresenterInjector {

    public static void setAppManager(NewsDetailPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(NewsDetailPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(NewsDetailPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(NewsDetailPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
