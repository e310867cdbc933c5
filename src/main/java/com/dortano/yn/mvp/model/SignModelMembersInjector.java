package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Field setters for SignModel; its factory calls them after the constructor.
 */
public final class SignModelMembersInjector {
  /**
   * Stores the argument as given, null included, replacing any earlier value.
   */
  public static void injectGson(SignModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SignModel instance, Application application) {
    instance.application = application;
  }
}
