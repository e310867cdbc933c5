package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by PatientSelectPresenterFactory after construction; each setter writes one field without
 * checks, so the presenter must not be null.
 */
public final class PatientSelectPresenterInjector {

    public static void setAppManager(PatientSelectPresenter presenterInject, f_2 instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(PatientSelectPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(PatientSelectPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(PatientSelectPresenter presenterInject, c_2 instance) {
        presenterInject.imageLoader = instance;
    }
}
