package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write collaborators straight into an InspectDetailPresenter's fields; the
 * presenter must not be null.
 */
public final class InspectDetailPresenterInjector {

    public static void setAppManager(InspectDetailPresenter presenterInject, AppManager instance) {
        presenterInject.mAppManager = instance;
    }

    public static void setApplication(InspectDetailPresenter presenterInject, Application instance) {
        presenterInject.mApplication = instance;
    }

    public static void setRxErrorHandler(InspectDetailPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.mErrorHandler = instance;
    }

    public static void setImageLoader(InspectDetailPresenter presenterInject, ImageLoader instance) {
        presenterInject.mImageLoader = instance;
    }
}
