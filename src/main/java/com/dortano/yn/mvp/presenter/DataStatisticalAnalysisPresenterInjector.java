package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for DataStatisticalAnalysisPresenter. They depend on its package-visible,
 * unprefixed field names.
 */
public final class DataStatisticalAnalysisPresenterInjector {
    /**
     * Assigns with no checks. A second call replaces the earlier value.
     */
    public static void injectAppManager(DataStatisticalAnalysisPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(DataStatisticalAnalysisPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(DataStatisticalAnalysisPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(DataStatisticalAnalysisPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
