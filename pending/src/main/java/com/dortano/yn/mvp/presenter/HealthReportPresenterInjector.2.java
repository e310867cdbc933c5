package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for HealthReportPresenter. Note that the image loader is stored in the field
 * named cache, not imageLoader.
 */
public final class HealthReportPresenterInjector {
    public static void injectErrorHandler(HealthReportPresenter target, RxErrorHandler errorHandler) {
        target.errorHandler = errorHandler;
    }

    public static void injectApplication(HealthReportPresenter target, Application application) {
        target.application = application;
    }

    /**
     * The argument is assigned to target.cache. If that field is renamed, this line must be
     * changed to match.
     */
    public static void injectImageLoader(HealthReportPresenter target, ImageLoader imageLoader) {
        target.cache = imageLoader;
    }

    public static void injectAppManager(HealthReportPresenter target, AppManager appManager) {
        target.appManager = appManager;
    }
}
