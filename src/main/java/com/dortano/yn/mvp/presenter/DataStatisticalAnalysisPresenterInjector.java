/*
 * Sets four dependencies on an already constructed DataStatisticalAnalysisPresenter by plain field
 * assignment: appManager, application, errorHandler and imageLoader. No method reads or checks
 * what it is given, and the calls can run in any order because each one touches a different field.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataStatisticalAnalysisPresenterInjector {
    public static void injectAppManager(DataStatisticalAnalysisPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(DataStatisticalAnalysisPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(DataStatisticalAnalysisPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(DataStatisticalAnalysisPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
