/*
 * Assigns the app manager, application, error handler and image loader to a
 * FollowUpRecordsPresenter's fields of the same names, one static method each. Nothing here
 * creates the presenter, so a caller builds it first and then calls these; a second call to the
 * same method overwrites the first value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpRecordsPresenterInjector {
    public static void injectAppManager(FollowUpRecordsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(FollowUpRecordsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(FollowUpRecordsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(FollowUpRecordsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
