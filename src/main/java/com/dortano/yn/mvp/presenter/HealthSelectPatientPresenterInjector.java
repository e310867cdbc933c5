/*
 * Writes five dependencies into an existing HealthSelectPatientPresenter: a
 * HealthServicePackageModel plus the app manager, application, error handler and image loader.
 * Each static method is one direct field assignment, so those fields cannot be private, and the
 * methods do not depend on one another or on call order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.HealthServicePackageModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthSelectPatientPresenterInjector {
    /**
     * Unlike the other four setters, this one hands the presenter a model type from
     * com.dortano.yn.mvp.model rather than an android or com.jess.arms object.
     */
    public static void injectServicePackageModel(HealthSelectPatientPresenter instance, HealthServicePackageModel healthServicePackageModel) {
        instance.healthServicePackageModel = healthServicePackageModel;
    }

    public static void injectAppManager(HealthSelectPatientPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(HealthSelectPatientPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(HealthSelectPatientPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(HealthSelectPatientPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
