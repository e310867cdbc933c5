/*
 * Assigns the app manager, application, error handler and image loader to an
 * OCRImageSelectPresenter's mAppManager, mApplication, mErrorHandler and mImageLoader fields.
 * OCRImageSelectPresenterFactory.get calls these in the order error handler, application, image
 * loader, app manager, but each method is independent of the others.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OCRImageSelectPresenterInjector {
    public static void injectAppManager(OCRImageSelectPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(OCRImageSelectPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(OCRImageSelectPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(OCRImageSelectPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
