/*
 * Fills four fields of a ComplicationSelectPresenter after construction: appManager, application,
 * errorHandler and imageLoader. Each static setter assigns its argument directly, so the fields
 * must stay reachable from this package, and a repeated call simply replaces the earlier value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplicationSelectPresenterInjector {

    public static void setAppManager(ComplicationSelectPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(ComplicationSelectPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(ComplicationSelectPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(ComplicationSelectPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
