/*
 * Writes a Gson and an Application into a LoginOutModel's fields by direct assignment, replacing
 * any earlier value.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LoginOutModelMembersInjector {
  public static void setGson(LoginOutModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(LoginOutModel instance, Application application) {
    instance.application = application;
  }
}
