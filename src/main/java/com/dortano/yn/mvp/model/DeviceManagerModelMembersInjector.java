/*
 * Sets the gson and application fields of an already built DeviceManagerModel, one field per
 * static method; either call replaces the field's previous value.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the app objects into DeviceManagerModel's fields.
 */
public final class DeviceManagerModelMembersInjector {

    public static void injectGson(DeviceManagerModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DeviceManagerModel instance, Application application) {
        instance.application = application;
    }
}
