/*
 * Static setters that assign the AppManager, Application, RxErrorHandler and ImageLoader to an
 * existing UnTestPatientsPresenter. Each is one direct assignment to a package-visible field, with
 * no null check, so a later call silently replaces an earlier value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnTestPatientsPresenterInjector {

    public static void setAppManager(UnTestPatientsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(UnTestPatientsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(UnTestPatientsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(UnTestPatientsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
