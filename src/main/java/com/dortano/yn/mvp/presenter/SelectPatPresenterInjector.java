/*
 * Static setters that assign the app manager, application, error handler and image loader to the
 * fields of a SelectPatPresenter. Each writes one field with no checks, so order does not matter
 * and a second call overwrites the first.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPatPresenterInjector {
    public static void injectAppManager(SelectPatPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SelectPatPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SelectPatPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SelectPatPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
