/*
 * Static setters that assign the AppManager, Application, RxErrorHandler and ImageLoader to the
 * matching fields of an existing FollowDetailPresenter. There is no validation, so null is stored
 * as given, and calling a setter twice keeps only the last value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowDetailPresenterInjector {

    public static void setAppManager(FollowDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(FollowDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(FollowDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(FollowDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
