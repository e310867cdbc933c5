/*
 * Stores the given Gson and Application directly in a MsgSettingModel instance; a null instance
 * throws NullPointerException.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MsgSettingModelMembersInjector {
  public static void setGson(MsgSettingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(MsgSettingModel instance, Application application) {
    instance.application = application;
  }
}
