package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Field setters for AllDrugModel; its factory calls them after the constructor.
 */
public final class AllDrugModelMembersInjector {
  /**
   * Assigns the value as given, null included, replacing whatever the field held.
   */
  public static void injectGson(AllDrugModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AllDrugModel instance, Application application) {
    instance.application = application;
  }
}
