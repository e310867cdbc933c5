package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by PrescriptionListPresenterFactory; unlike most injectors here, these setters write the
 * m-prefixed fields, and the presenter must not be null.
 */
public final class PrescriptionListPresenterInjector {

    public static void setAppManager(PrescriptionListPresenter presenterInject, AppManager instance) {
        presenterInject.mAppManager = instance;
    }

    public static void setApplication(PrescriptionListPresenter presenterInject, Application instance) {
        presenterInject.mApplication = instance;
    }

    public static void setRxErrorHandler(PrescriptionListPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.mErrorHandler = instance;
    }

    public static void setImageLoader(PrescriptionListPresenter presenterInject, ImageLoader instance) {
        presenterInject.mImageLoader = instance;
    }
}
