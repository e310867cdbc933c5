/*
 * Assigns Gson and Application to a PatientEducateModel by writing its fields directly, so those
 * fields must be visible within this package.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PatientEducateModelMembersInjector {
  public static void setGson(PatientEducateModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(PatientEducateModel instance, Application application) {
    instance.application = application;
  }
}
