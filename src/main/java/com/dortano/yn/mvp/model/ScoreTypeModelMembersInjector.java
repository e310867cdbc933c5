package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets gson and application on ScoreTypeModel after construction (as ScoreTypeModelFactory calls it). The fields must
 * stay package-visible.
 */
public final class ScoreTypeModelMembersInjector {
  /**
   * No null check: whatever is passed, null included, is stored as is and overwrites any earlier
   * value.
   */
  public static void injectGson(ScoreTypeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScoreTypeModel instance, Application application) {
    instance.application = application;
  }
}
