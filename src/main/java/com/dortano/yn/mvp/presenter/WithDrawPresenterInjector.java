/*
 * Stores the app manager, application, error handler and image loader into a WithDrawPresenter's
 * same-named fields through four static methods. Each is a single unchecked assignment to be made
 * after the presenter exists, and the last call per field wins.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithDrawPresenterInjector {
    public static void injectAppManager(WithDrawPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(WithDrawPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(WithDrawPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(WithDrawPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
