/*
 * Puts the app manager, application, error handler and image loader into a
 * LoginOutFaceAuthPresenter's m-prefixed fields (mAppManager, mApplication, mErrorHandler,
 * mImageLoader). Each static method is a single assignment with no checks, to be run once the
 * presenter exists, and the last call for a field wins.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOutFaceAuthPresenterInjector {
    public static void injectAppManager(LoginOutFaceAuthPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(LoginOutFaceAuthPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(LoginOutFaceAuthPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(LoginOutFaceAuthPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
