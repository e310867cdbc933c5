package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Field setters for AddPatientFollowUpModel; its factory calls them after the constructor.
 */
public final class AddPatientFollowUpModelMembersInjector {
  /**
   * Assigns the value as given, null included, replacing any earlier value.
   */
  public static void injectGson(AddPatientFollowUpModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddPatientFollowUpModel instance, Application application) {
    instance.application = application;
  }
}
