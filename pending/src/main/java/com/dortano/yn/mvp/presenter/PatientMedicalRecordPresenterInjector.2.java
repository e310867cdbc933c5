package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for PatientMedicalRecordPresenter. It only assigns values and does not validate
 * or copy them.
 */
public final class PatientMedicalRecordPresenterInjector {
    public static void injectErrorHandler(PatientMedicalRecordPresenter target, RxErrorHandler errorHandler) {
        target.errorHandler = errorHandler;
    }

    public static void injectApplication(PatientMedicalRecordPresenter target, Application application) {
        target.application = application;
    }

    public static void injectImageLoader(PatientMedicalRecordPresenter target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectAppManager(PatientMedicalRecordPresenter target, AppManager appManager) {
        target.appManager = appManager;
    }
}
