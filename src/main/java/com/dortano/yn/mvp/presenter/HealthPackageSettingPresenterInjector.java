package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign collaborators directly to a HealthPackageSettingPresenter's fields;
 * the presenter must not be null.
 */
public final class HealthPackageSettingPresenterInjector {

    public static void setAppManager(HealthPackageSettingPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(HealthPackageSettingPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(HealthPackageSettingPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(HealthPackageSettingPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
