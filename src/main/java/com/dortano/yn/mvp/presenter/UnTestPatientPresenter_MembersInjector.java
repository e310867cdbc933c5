/*
 * Sets the four framework dependency fields of an existing UnTestPatientPresenter, with one static
 * method and one plain assignment per field and no null checks on either argument.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnTestPatientPresenter_MembersInjector {
    /**
     * Stores an AppManager value in appManager.
     */
    public static void injectAppManager(UnTestPatientPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(UnTestPatientPresenter instance, Application application) {
        // Replaces whatever Application the presenter held before.
        instance.application = application;
    }

    public static void injectErrorHandler(UnTestPatientPresenter instance,
                                          RxErrorHandler errorHandler) {
        // Stores the handler as given, including null.
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores an ImageLoader value in imageLoader.
     */
    public static void injectImageLoader(UnTestPatientPresenter instance, ImageLoader imageLoader) {
        // Last of the four setters. Each one writes a different field, so they can run in any
        // order.
        instance.imageLoader = imageLoader;
    }
}
