package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write collaborators straight into a FollowDetailPresenter's fields; the
 * presenter must not be null.
 */
public final class FollowDetailPresenterInjector {

    public static void setAppManager(FollowDetailPresenter presenterInject, f_2 instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(FollowDetailPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(FollowDetailPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(FollowDetailPresenter presenterInject, c_2 instance) {
        presenterInject.imageLoader = instance;
    }
}
