/*
 * Puts a Gson and an Application into a PatientUaModel's fields through direct assignment, without
 * null checks.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PatientUaModelMembersInjector {
  public static void setGson(PatientUaModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(PatientUaModel instance, Application application) {
    instance.application = application;
  }
}
