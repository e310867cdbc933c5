package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write collaborators straight into a FollowDetailPresenter's fields; the
 * presenter must not be null.
 */
public final class FollowDetailPresenterInjector {

    public static void setAppManager(FollowDetailPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(FollowDetailPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(FollowDetailPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(FollowDetailPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
