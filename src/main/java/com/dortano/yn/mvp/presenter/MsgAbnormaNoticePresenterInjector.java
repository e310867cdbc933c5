/*
 * Static setters that store the app manager, application, RxErrorHandler and image loader into the
 * matching fields of a MsgAbnormaNoticePresenter. Each one only assigns, never validates, and can
 * be called in any order because no two of them write the same field.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgAbnormaNoticePresenterInjector {
    public static void injectAppManager(MsgAbnormaNoticePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(MsgAbnormaNoticePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MsgAbnormaNoticePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(MsgAbnormaNoticePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
