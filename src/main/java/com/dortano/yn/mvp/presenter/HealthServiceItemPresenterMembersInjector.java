/*
 * Sets four injected service fields on a HealthServiceItemPresenter by direct assignment, one
 * static method per field.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthServiceItemPresenterMembersInjector {

    /**
     * The methods keep no state and check nothing. Passing null leaves the field null, and calling
     * again replaces the earlier value.
     */
    public static void injectErrorHandler(HealthServiceItemPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HealthServiceItemPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HealthServiceItemPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HealthServiceItemPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
