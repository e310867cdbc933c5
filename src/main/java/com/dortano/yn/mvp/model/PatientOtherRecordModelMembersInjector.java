/*
 * Assigns a Gson and an Application to a PatientOtherRecordModel's fields directly, overwriting
 * previous values without any checks.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PatientOtherRecordModelMembersInjector {
  public static void setGson(PatientOtherRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(PatientOtherRecordModel instance, Application application) {
    instance.application = application;
  }
}
