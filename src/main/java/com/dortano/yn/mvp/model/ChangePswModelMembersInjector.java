package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the injected gson and application fields of ChangePswModel after its constructor has run.
 */
public final class ChangePswModelMembersInjector {
  /**
   * Assigns the value as given, null included, replacing whatever the field held.
   */
  public static void injectGson(ChangePswModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChangePswModel instance, Application application) {
    instance.application = application;
  }
}
