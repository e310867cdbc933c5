package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters for UnTestPatientPresenter. Each assigns one field directly.
 */
public final class UnTestPatientPresenter_MembersInjector {
    /**
     * Stores an f_2 value in appManager.
     */
    public static void injectImageLoader(UnTestPatientPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(UnTestPatientPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(UnTestPatientPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores a c_2 value in imageLoader.
     */
    public static void injectAppManager(UnTestPatientPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
