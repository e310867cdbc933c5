/*
 * Static helpers that each store one collaborator (error handler, application, image loader or app
 * manager) into an existing PatientSelectsPresenter by direct field assignment. The fields must
 * therefore be package-visible, and a null target throws NullPointerException.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSelectsPresenterInjector {
    public static void injectErrorHandler(PatientSelectsPresenter target, RxErrorHandler errorHandler) {
        target.errorHandler = errorHandler;
    }

    public static void injectApplication(PatientSelectsPresenter target, Application application) {
        target.application = application;
    }

    public static void injectImageLoader(PatientSelectsPresenter target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectAppManager(PatientSelectsPresenter target, AppManager appManager) {
        target.appManager = appManager;
    }
}
