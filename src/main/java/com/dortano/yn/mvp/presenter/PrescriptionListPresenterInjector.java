/*
 * Assigns four dependencies to an existing PrescriptionListPresenter through its m-prefixed fields
 * mAppManager, mApplication, mErrorHandler and mImageLoader. Each setter is a single assignment
 * with no check, and renaming those fields means changing these lines.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionListPresenterInjector {

    public static void setAppManager(PrescriptionListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void setApplication(PrescriptionListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void setRxErrorHandler(PrescriptionListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void setImageLoader(PrescriptionListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
