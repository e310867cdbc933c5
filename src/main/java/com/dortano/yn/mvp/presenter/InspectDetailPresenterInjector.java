/*
 * Assigns the AppManager, Application, RxErrorHandler and ImageLoader to an InspectDetailPresenter
 * after construction. The setters write the m-prefixed fields mAppManager, mApplication,
 * mErrorHandler and mImageLoader, so renaming those presenter fields means changing these
 * assignments too. Values are stored unchecked.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InspectDetailPresenterInjector {

    public static void setAppManager(InspectDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void setApplication(InspectDetailPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void setRxErrorHandler(InspectDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void setImageLoader(InspectDetailPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
