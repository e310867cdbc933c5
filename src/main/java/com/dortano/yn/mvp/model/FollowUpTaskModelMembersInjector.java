package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Field setters for FollowUpTaskModel. The same instance is mutated in place and nothing is
 * returned.
 */
public final class FollowUpTaskModelMembersInjector {
  /**
   * Writes the value as given with no null check, so passing null leaves the field null.
   */
  public static void injectGson(FollowUpTaskModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FollowUpTaskModel instance, Application application) {
    instance.application = application;
  }
}
