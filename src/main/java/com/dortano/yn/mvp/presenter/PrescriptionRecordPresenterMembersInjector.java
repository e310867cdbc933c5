/*
 * Gives a PrescriptionRecordPresenter its error handler, application, image loader and app manager
 * by writing its m-prefixed fields directly.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionRecordPresenterMembersInjector {

    /**
     * These setters validate nothing. Null is stored as is, later calls overwrite earlier ones,
     * and the target fields need package or wider visibility.
     */
    public static void injectErrorHandler(PrescriptionRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PrescriptionRecordPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(PrescriptionRecordPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(PrescriptionRecordPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
