package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for MsgAbnormaNoticePresenter. Renaming a field on that class breaks these
 * assignments.
 */
public final class MsgAbnormaNoticePresenterInjector {
    /**
     * Plain assignment that accepts null. The last call wins.
     */
    public static void injectAppManager(MsgAbnormaNoticePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(MsgAbnormaNoticePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MsgAbnormaNoticePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(MsgAbnormaNoticePresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
