/*
 * Static helpers that each write one dependency (the app manager, application, RxErrorHandler or
 * image loader) straight into the matching field of an AddMedicalPlanPresenter that already
 * exists. They only assign and never check the value, so calling one twice keeps the last value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddMedicalPlanPresenterInjector {
    public static void injectAppManager(AddMedicalPlanPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(AddMedicalPlanPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(AddMedicalPlanPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(AddMedicalPlanPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
