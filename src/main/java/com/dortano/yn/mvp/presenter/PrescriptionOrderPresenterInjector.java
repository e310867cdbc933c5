/*
 * Sets the mAppManager, mApplication, mErrorHandler and mImageLoader fields of a
 * PrescriptionOrderPresenter, one static method each. PrescriptionOrderPresenterFactory.get calls
 * all four right after constructing the presenter. Each method is a bare assignment, so the last
 * value written for a field is the one kept.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionOrderPresenterInjector {
    public static void injectAppManager(PrescriptionOrderPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(PrescriptionOrderPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(PrescriptionOrderPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(PrescriptionOrderPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
