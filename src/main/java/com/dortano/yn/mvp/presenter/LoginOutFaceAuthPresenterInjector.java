package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for LoginOutFaceAuthPresenter. They depend on its unprefixed, package-visible
 * field names.
 */
public final class LoginOutFaceAuthPresenterInjector {
    /**
     * Direct write with no validation. Repeated calls overwrite the field.
     */
    public static void injectAppManager(LoginOutFaceAuthPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(LoginOutFaceAuthPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(LoginOutFaceAuthPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(LoginOutFaceAuthPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
