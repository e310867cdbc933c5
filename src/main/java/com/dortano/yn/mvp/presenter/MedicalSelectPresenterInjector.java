/*
 * Static setters that put the AppManager, Application, RxErrorHandler and ImageLoader into the
 * fields of an existing MedicalSelectPresenter. Each is a single unchecked assignment, so null is
 * accepted as is, and the presenter's fields must stay visible to this package for it to compile.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalSelectPresenterInjector {

    public static void setAppManager(MedicalSelectPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(MedicalSelectPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(MedicalSelectPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(MedicalSelectPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
