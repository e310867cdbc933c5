package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign collaborators directly to a SelectHospitalPresenter's fields; the
 * presenter must not be null.
 */
public final class SelectHospitalPresenterInjector {

    public static void setAppManager(SelectHospitalPresenter presenterInject, f_2 instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(SelectHospitalPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(SelectHospitalPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(SelectHospitalPresenter presenterInject, c_2 instance) {
        presenterInject.imageLoader = instance;
    }
}
