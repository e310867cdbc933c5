package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for PatientCaseRecordsPresenter. The fields must be visible from this package and
 * must not be final.
 */
public final class PatientCaseRecordsPresenterInjector {
    public static void injectErrorHandler(PatientCaseRecordsPresenter target, RxErrorHandler errorHandler) {
        target.errorHandler = errorHandler;
    }

    public static void injectApplication(PatientCaseRecordsPresenter target, Application application) {
        target.application = application;
    }

    public static void injectImageLoader(PatientCaseRecordsPresenter target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectAppManager(PatientCaseRecordsPresenter target, AppManager appManager) {
        target.appManager = appManager;
    }
}
