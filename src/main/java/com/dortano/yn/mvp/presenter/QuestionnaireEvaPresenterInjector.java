/*
 * Static setters that place the AppManager, Application, RxErrorHandler and ImageLoader into the
 * m-prefixed fields of an already built QuestionnaireEvaPresenter. No value is checked, so null is
 * stored as passed, and a repeated call keeps only the newest argument.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireEvaPresenterInjector {

    public static void setAppManager(QuestionnaireEvaPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void setApplication(QuestionnaireEvaPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void setRxErrorHandler(QuestionnaireEvaPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void setImageLoader(QuestionnaireEvaPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
