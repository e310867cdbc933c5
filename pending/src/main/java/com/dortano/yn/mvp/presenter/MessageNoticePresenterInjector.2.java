/*
 * Static helpers that each write one collaborator (error handler, application, image loader or app
 * manager) straight into a field of an already built MessageNoticePresenter. They assign the
 * fields directly, so those fields must be reachable from this package, and a null target throws
 * NullPointerException.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterInjector {
    public static void injectErrorHandler(MessageNoticePresenter target, RxErrorHandler errorHandler) {
        target.errorHandler = errorHandler;
    }

    public static void injectApplication(MessageNoticePresenter target, Application application) {
        target.application = application;
    }

    public static void injectImageLoader(MessageNoticePresenter target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectAppManager(MessageNoticePresenter target, AppManager appManager) {
        target.appManager = appManager;
    }
}
