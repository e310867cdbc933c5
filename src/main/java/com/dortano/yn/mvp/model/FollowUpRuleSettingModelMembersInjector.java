/*
 * Directly writes the Gson and Application into a FollowUpRuleSettingModel; nothing is validated,
 * so a null argument is stored as given.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FollowUpRuleSettingModelMembersInjector {
  public static void setGson(FollowUpRuleSettingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(FollowUpRuleSettingModel instance, Application application) {
    instance.application = application;
  }
}
