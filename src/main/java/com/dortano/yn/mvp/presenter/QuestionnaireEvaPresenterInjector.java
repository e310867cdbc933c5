package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the m-prefixed fields of a QuestionnaireEvaPresenter;
 * the presenter must not be null.
 */
public final class QuestionnaireEvaPresenterInjector {

    public static void setAppManager(QuestionnaireEvaPresenter presenterInject, AppManager instance) {
        presenterInject.mAppManager = instance;
    }

    public static void setApplication(QuestionnaireEvaPresenter presenterInject, Application instance) {
        presenterInject.mApplication = instance;
    }

    public static void setRxErrorHandler(QuestionnaireEvaPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.mErrorHandler = instance;
    }

    public static void setImageLoader(QuestionnaireEvaPresenter presenterInject, ImageLoader instance) {
        presenterInject.mImageLoader = instance;
    }
}
