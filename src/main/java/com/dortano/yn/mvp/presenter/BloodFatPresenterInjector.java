/*
 * Writes the AppManager, Application, RxErrorHandler and ImageLoader straight into the matching
 * fields of a BloodFatPresenter after it has been built. Each setter is a bare assignment with no
 * check, so passing null leaves that field null.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodFatPresenterInjector {

    public static void setAppManager(BloodFatPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(BloodFatPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(BloodFatPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(BloodFatPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
