package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign collaborators directly to an AddDocSettingPresenter's fields; the
 * presenter must not be null.
 */
public final class AddDocSettingPresenterInjector {

    public static void setAppManager(AddDocSettingPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(AddDocSettingPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(AddDocSettingPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(AddDocSettingPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
