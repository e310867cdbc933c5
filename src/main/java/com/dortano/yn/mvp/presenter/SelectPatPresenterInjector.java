package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for SelectPatPresenter. Its fields have no m prefix, and this class depends on
 * those exact field names.
 */
public final class SelectPatPresenterInjector {
    /**
     * Direct assignment that accepts null and overwrites any previous value.
     */
    public static void injectAppManager(SelectPatPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SelectPatPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SelectPatPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SelectPatPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
