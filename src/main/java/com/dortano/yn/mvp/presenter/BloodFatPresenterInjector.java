package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write collaborators straight into a BloodFatPresenter's fields; the
 * presenter must not be null.
 */
public final class BloodFatPresenterInjector {

    public static void setAppManager(BloodFatPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(BloodFatPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(BloodFatPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(BloodFatPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
