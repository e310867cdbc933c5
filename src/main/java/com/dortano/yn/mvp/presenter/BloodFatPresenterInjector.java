package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write collaborators straight into a BloodFatPresenter's fields; the
 * presenter must not be null.
 */
public final class BloodFatPresenterInjector {

    public static void setAppManager(BloodFatPresenter presenterInject, f_2 instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(BloodFatPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(BloodFatPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(BloodFatPresenter presenterInject, c_2 instance) {
        presenterInject.imageLoader = instance;
    }
}
