/*
 * Fills the appManager, application, errorHandler and imageLoader fields of a
 * BloodFatTrendPresenter that has already been built, with one static method per field. The fields
 * are written directly, so they must be reachable from this package, and a repeated call
 * overwrites the previous value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodFatTrendPresenterInjector {
    public static void injectAppManager(BloodFatTrendPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(BloodFatTrendPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(BloodFatTrendPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(BloodFatTrendPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
