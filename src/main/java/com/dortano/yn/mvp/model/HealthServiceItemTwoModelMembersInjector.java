/*
 * Field setters for a HealthServiceItemTwoModel: each writes one dependency, Gson or Application,
 * straight into the instance with no checks.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HealthServiceItemTwoModelMembersInjector {
  public static void setGson(HealthServiceItemTwoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(HealthServiceItemTwoModel instance, Application application) {
    instance.application = application;
  }
}
