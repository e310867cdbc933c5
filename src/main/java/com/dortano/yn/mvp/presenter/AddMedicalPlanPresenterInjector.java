package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for AddMedicalPlanPresenter. They write unprefixed fields, which must stay
 * accessible from this package.
 */
public final class AddMedicalPlanPresenterInjector {
    /**
     * Assigns directly without validation. Repeated calls overwrite the field.
     */
    public static void injectAppManager(AddMedicalPlanPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(AddMedicalPlanPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(AddMedicalPlanPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(AddMedicalPlanPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
