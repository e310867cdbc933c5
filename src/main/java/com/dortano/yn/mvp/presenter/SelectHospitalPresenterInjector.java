/*
 * Writes the AppManager, Application, RxErrorHandler and ImageLoader into the fields of a
 * SelectHospitalPresenter that already exists. Each static setter is a bare assignment with no
 * null check, so the last value passed to a setter is the one that stays.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectHospitalPresenterInjector {

    public static void setAppManager(SelectHospitalPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(SelectHospitalPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(SelectHospitalPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(SelectHospitalPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
