package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign collaborators directly to a ComplicationSelectPresenter's fields; the
 * presenter must not be null.
 */
public final class ComplicationSelectPresenterInjector {

    public static void setAppManager(ComplicationSelectPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(ComplicationSelectPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(ComplicationSelectPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(ComplicationSelectPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
