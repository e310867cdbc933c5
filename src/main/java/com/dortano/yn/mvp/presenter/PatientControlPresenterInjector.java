/*
 * Direct field setters for a PatientControlPresenter, covering appManager, application,
 * errorHandler and imageLoader. PatientControlPresenterFactory.get uses all four right after
 * building the presenter. None of them checks its argument, and a repeated call just replaces the
 * stored value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientControlPresenterInjector {
    public static void injectAppManager(PatientControlPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(PatientControlPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PatientControlPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(PatientControlPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
