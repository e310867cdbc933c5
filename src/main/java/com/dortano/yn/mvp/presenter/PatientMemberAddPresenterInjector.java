/*
 * Writes the appManager, application, errorHandler and imageLoader fields of a
 * PatientMemberAddPresenter, one static method per field. PatientMemberAddPresenterFactory.get
 * calls each of them once after construction. The methods only assign, so passing a value again
 * overwrites the old one.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMemberAddPresenterInjector {
    public static void injectAppManager(PatientMemberAddPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(PatientMemberAddPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PatientMemberAddPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(PatientMemberAddPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
