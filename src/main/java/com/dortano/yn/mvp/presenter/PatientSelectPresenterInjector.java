/*
 * Static setters that write the AppManager, Application, RxErrorHandler and ImageLoader into an
 * existing PatientSelectPresenter. Each is one unchecked assignment, so null is stored as given
 * and later calls overwrite earlier values. The fields must remain reachable from this package.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSelectPresenterInjector {

    public static void setAppManager(PatientSelectPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(PatientSelectPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(PatientSelectPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(PatientSelectPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
