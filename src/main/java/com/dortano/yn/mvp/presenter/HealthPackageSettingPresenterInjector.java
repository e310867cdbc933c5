/*
 * Writes four framework dependencies into a HealthPackageSettingPresenter that has already been
 * constructed, one static setter per field. Each setter is a direct assignment to a field this
 * package can reach, with no null check, so later calls replace earlier values without warning.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthPackageSettingPresenterInjector {

    public static void setAppManager(HealthPackageSettingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(HealthPackageSettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(HealthPackageSettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(HealthPackageSettingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
