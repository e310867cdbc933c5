/*
 * Assigns the app manager, application, error handler and image loader into a
 * PatientSettingPresenter's fields of the same names. These are plain static setters used by
 * PatientSettingPresenterFactory.get after the constructor runs, and no method checks its input.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSettingPresenterInjector {
    public static void injectAppManager(PatientSettingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(PatientSettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PatientSettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(PatientSettingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
