/*
 * Writes the app manager, application, error handler and image loader into a
 * ReceicePatientDetailPresenter's mAppManager, mApplication, mErrorHandler and mImageLoader
 * fields. Each static method does one assignment without checking the value, so the fields must
 * not be private and a repeated call replaces the stored object.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceicePatientDetailPresenterInjector {
    public static void injectAppManager(ReceicePatientDetailPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(ReceicePatientDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(ReceicePatientDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(ReceicePatientDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
