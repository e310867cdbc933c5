/*
 * Writes a Gson and an Application straight into an AddPatientCaseModel's fields, overwriting
 * earlier values; a null instance throws NullPointerException.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddPatientCaseModelMembersInjector {
    public static void setGson(AddPatientCaseModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setApplication(AddPatientCaseModel instance, Application application) {
        instance.application = application;
    }
}
