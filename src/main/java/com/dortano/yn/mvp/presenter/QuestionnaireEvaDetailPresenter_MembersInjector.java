/*
 * Four static helpers that each write one framework dependency into an existing
 * QuestionnaireEvaDetailPresenter. The target fields use an m prefix: mAppManager, mApplication,
 * mErrorHandler and mImageLoader. Each helper is a single assignment with no checks, so a later
 * call replaces the earlier value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireEvaDetailPresenter_MembersInjector {
    /**
     * Takes an AppManager value and stores it in mAppManager.
     */
    public static void injectAppManager(QuestionnaireEvaDetailPresenter instance,
                                         AppManager mAppManager) {
        // A null instance makes this throw NullPointerException; a null manager is simply stored.
        instance.mAppManager = mAppManager;
    }

    public static void injectApplication(QuestionnaireEvaDetailPresenter instance,
                                         Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectErrorHandler(QuestionnaireEvaDetailPresenter instance,
                                          RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Takes an ImageLoader value and stores it in mImageLoader.
     */
    public static void injectImageLoader(QuestionnaireEvaDetailPresenter instance,
                                        ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
