/*
 * Sets the Gson and Application fields of a BloodPressureDetialModel by direct assignment, so
 * those fields cannot be private there.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BloodPressureDetialModelMembersInjector {
  public static void setGson(BloodPressureDetialModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(BloodPressureDetialModel instance, Application application) {
    instance.application = application;
  }
}
