package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's injected fields one at a time, after the presenter has been built. Each
 * method only assigns its argument to the matching field and does not check it.
 */
public final class FollowUpManagementPresenterInjector {
    /**
     * The field is written directly, so it must be reachable from this package and must not be
     * final.
     */
    public static void injectErrorHandler(FollowUpManagementPresenter target, RxErrorHandler errorHandler) {
        target.errorHandler = errorHandler;
    }

    public static void injectApplication(FollowUpManagementPresenter target, Application application) {
        target.application = application;
    }

    public static void injectImageLoader(FollowUpManagementPresenter target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectAppManager(FollowUpManagementPresenter target, AppManager appManager) {
        target.appManager = appManager;
    }
}
