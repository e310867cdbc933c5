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

    public static void setAppManager(NewsDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(NewsDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(NewsDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(NewsDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
