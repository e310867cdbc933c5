package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for PatientMemberAddPresenter, used by PatientMemberAddPresenterFactory.get once
 * the presenter is built.
 */
public final class PatientMemberAddPresenterInjector {
    /**
     * Direct assignment without validation. The last call wins.
     */
    public static void injectAppManager(PatientMemberAddPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(PatientMemberAddPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PatientMemberAddPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(PatientMemberAddPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
