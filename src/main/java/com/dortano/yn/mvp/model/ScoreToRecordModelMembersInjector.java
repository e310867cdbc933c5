/*
 * Writes Gson and Application into a ScoreToRecordModel; ScoreToRecordModelFactory.get() calls
 * both setters after constructing each model.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ScoreToRecordModelMembersInjector {
  public static void setGson(ScoreToRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(ScoreToRecordModel instance, Application application) {
    instance.application = application;
  }
}
