package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets gson and application on PatientFalloffModel after construction (as PatientFalloffModelFactory calls it). The fields must
 * stay package-visible.
 */
public final class PatientFalloffModelMembersInjector {
  /**
   * Plain assignment: a later call replaces the earlier value, and null is stored unchecked.
   */
  public static void injectGson(PatientFalloffModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PatientFalloffModel instance, Application application) {
    instance.application = application;
  }
}
