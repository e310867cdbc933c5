/*
 * Static setters that write four framework dependencies into an AddDocSettingPresenter that
 * already exists: the AppManager, the Application, the RxErrorHandler and the ImageLoader. Each
 * setter does one plain field assignment with no null check, so a second call overwrites the
 * earlier value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDocSettingPresenterInjector {

    public static void setAppManager(AddDocSettingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(AddDocSettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(AddDocSettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(AddDocSettingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
