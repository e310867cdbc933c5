package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for WithDrawPresenter. Each one assigns a same-package field directly, so
 * renaming a field breaks this class.
 */
public final class WithDrawPresenterInjector {
    /**
     * Plain assignment with no null check. The last call wins.
     */
    public static void injectAppManager(WithDrawPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(WithDrawPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(WithDrawPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(WithDrawPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
