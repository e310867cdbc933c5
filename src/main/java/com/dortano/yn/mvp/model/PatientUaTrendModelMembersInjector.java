package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Field setters for PatientUaTrendModel; its factory calls them after the constructor.
 */
public final class PatientUaTrendModelMembersInjector {
  /**
   * Plain assignment; a repeated call replaces the value, and null is stored as given.
   */
  public static void injectGson(PatientUaTrendModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PatientUaTrendModel instance, Application application) {
    instance.application = application;
  }
}
