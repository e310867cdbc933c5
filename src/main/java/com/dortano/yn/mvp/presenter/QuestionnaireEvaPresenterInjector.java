package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the m-prefixed fields of a QuestionnaireEvaPresenter;
 * the presenter must not be null.
 */
public final class QuestionnaireEvaPresenterInjector {

    public static void setAppManager(QuestionnaireEvaPresenter presenterInject, f_2 instance) {
        presenterInject.mAppManager = instance;
    }

    public static void setApplication(QuestionnaireEvaPresenter presenterInject, Application instance) {
        presenterInject.mApplication = instance;
    }

    public static void setRxErrorHandler(QuestionnaireEvaPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.mErrorHandler = instance;
    }

    public static void setImageLoader(QuestionnaireEvaPresenter presenterInject, c_2 instance) {
        presenterInject.mImageLoader = instance;
    }
}
