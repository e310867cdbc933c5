package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets gson and application on HealthServiceModel after construction (as HealthServiceModelFactory calls it). The fields must
 * stay package-visible.
 */
public final class HealthServiceModelMembersInjector {
  /**
   * Both setters overwrite the field on each call and pass null through unchanged.
   */
  public static void injectGson(HealthServiceModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HealthServiceModel instance, Application application) {
    instance.application = application;
  }
}
