package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the gson and application fields of CGMHistoryRecordModel after construction.
 */
public final class CGMHistoryRecordModelMembersInjector {
  /**
   * Assigns the value as given, null included, replacing any earlier value.
   */
  public static void injectGson(CGMHistoryRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CGMHistoryRecordModel instance, Application application) {
    instance.application = application;
  }
}
