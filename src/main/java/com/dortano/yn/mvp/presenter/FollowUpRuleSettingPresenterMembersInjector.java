/*
 * Static helpers that assign the error handler, application, image loader and app manager directly
 * to a FollowUpRuleSettingPresenter's fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpRuleSettingPresenterMembersInjector {

    /**
     * Plain field assignment with no checks. A null argument clears the field, a second call
     * overwrites it, and a null instance throws NullPointerException.
     */
    public static void injectErrorHandler(FollowUpRuleSettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(FollowUpRuleSettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FollowUpRuleSettingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FollowUpRuleSettingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
