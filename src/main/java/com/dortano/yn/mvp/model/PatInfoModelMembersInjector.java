/*
 * Writes a Gson and an Application straight into PatInfoModel's fields, so those fields must be
 * visible in this package.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the injected fields of PatInfoModel.
 */
public final class PatInfoModelMembersInjector {

    public static void injectGson(PatInfoModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PatInfoModel instance, Application application) {
        instance.application = application;
    }
}
