/*
 * Static setters that each write one framework helper into one m-prefixed field of
 * ReceivePatientPresenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of ReceivePatientPresenter.
 */
public final class ReceivePatientPresenter_MembersInjector {

    /**
     * Overwrites any earlier value. There is no null check, so passing null clears the field.
     */
    public static void injectErrorHandler(ReceivePatientPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ReceivePatientPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(ReceivePatientPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    /**
     * Like the other setters, it assigns directly and returns nothing.
     */
    public static void injectAppManager(ReceivePatientPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
