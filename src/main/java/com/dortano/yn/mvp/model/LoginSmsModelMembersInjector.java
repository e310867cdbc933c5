package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the injected gson and application fields of LoginSmsModel after its constructor has run.
 */
public final class LoginSmsModelMembersInjector {
  /**
   * Plain field write with no null check; a null gson is stored as given.
   */
  public static void injectGson(LoginSmsModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Same as injectGson; calling it again overwrites the earlier application.
   */
  public static void injectApplication(LoginSmsModel instance, Application application) {
    instance.application = application;
  }
}
