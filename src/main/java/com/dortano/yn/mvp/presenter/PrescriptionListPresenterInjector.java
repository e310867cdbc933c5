package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by PrescriptionListPresenterFactory; unlike most injectors here, these setters write the
 * m-prefixed fields, and the presenter must not be null.
 */
public final class PrescriptionListPresenterInjector {

    public static void setAppManager(PrescriptionListPresenter presenterInject, f_2 instance) {
        presenterInject.mAppManager = instance;
    }

    public static void setApplication(PrescriptionListPresenter presenterInject, Application instance) {
        presenterInject.mApplication = instance;
    }

    public static void setRxErrorHandler(PrescriptionListPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.mErrorHandler = instance;
    }

    public static void setImageLoader(PrescriptionListPresenter presenterInject, c_2 instance) {
        presenterInject.mImageLoader = instance;
    }
}
