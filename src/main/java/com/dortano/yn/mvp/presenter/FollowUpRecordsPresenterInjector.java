package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for FollowUpRecordsPresenter. They write fields directly and need those fields to
 * stay visible in this package.
 */
public final class FollowUpRecordsPresenterInjector {
    /**
     * Direct assignment without a null check. The last call wins.
     */
    public static void injectAppManager(FollowUpRecordsPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(FollowUpRecordsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(FollowUpRecordsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(FollowUpRecordsPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
