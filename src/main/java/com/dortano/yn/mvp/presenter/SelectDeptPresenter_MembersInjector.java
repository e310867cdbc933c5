/*
 * Static helpers that write the four shared framework dependencies straight into a constructed
 * SelectDeptPresenter, one field per method, without checking their arguments.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDeptPresenter_MembersInjector {
    /**
     * Stores an AppManager value in appManager.
     */
    public static void injectAppManager(SelectDeptPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SelectDeptPresenter instance, Application application) {
        // Overwrites any Application already set; calling it twice keeps the second value.
        instance.application = application;
    }

    public static void injectErrorHandler(SelectDeptPresenter instance,
                                          RxErrorHandler errorHandler) {
        // The instance must be non-null, or this assignment throws NullPointerException.
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores an ImageLoader value in imageLoader.
     */
    public static void injectImageLoader(SelectDeptPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
