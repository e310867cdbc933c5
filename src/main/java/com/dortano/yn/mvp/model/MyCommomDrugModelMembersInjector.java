package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Field setters for MyCommomDrugModel; its factory calls them after the constructor.
 */
public final class MyCommomDrugModelMembersInjector {
  /**
   * Plain field write with no null check; a null gson is stored as given.
   */
  public static void injectGson(MyCommomDrugModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyCommomDrugModel instance, Application application) {
    instance.application = application;
  }
}
