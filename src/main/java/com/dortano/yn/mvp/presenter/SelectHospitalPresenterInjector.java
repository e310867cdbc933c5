package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign collaborators directly to a SelectHospitalPresenter's fields; the
 * presenter must not be null.
 */
public final class SelectHospitalPresenterInjector {

    public static void setAppManager(SelectHospitalPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(SelectHospitalPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(SelectHospitalPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(SelectHospitalPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
