package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write collaborators straight into an UnTestPatientsPresenter's fields; the
 * presenter must not be null.
 */
public final class UnTestPatientsPresenterInjector {

    public static void setAppManager(UnTestPatientsPresenter presenterInject, f_2 instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(UnTestPatientsPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(UnTestPatientsPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(UnTestPatientsPresenter presenterInject, c_2 instance) {
        presenterInject.imageLoader = instance;
    }
}
