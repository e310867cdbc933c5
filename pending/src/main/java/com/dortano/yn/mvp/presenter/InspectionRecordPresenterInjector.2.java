package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for InspectionRecordPresenter. Each method overwrites the named field with its
 * argument, and null is accepted.
 */
public final class InspectionRecordPresenterInjector {
    public static void injectErrorHandler(InspectionRecordPresenter target, RxErrorHandler errorHandler) {
        target.errorHandler = errorHandler;
    }

    public static void injectApplication(InspectionRecordPresenter target, Application application) {
        target.application = application;
    }

    public static void injectImageLoader(InspectionRecordPresenter target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectAppManager(InspectionRecordPresenter target, AppManager appManager) {
        target.appManager = appManager;
    }
}
