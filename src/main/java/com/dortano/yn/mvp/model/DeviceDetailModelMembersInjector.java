/*
 * Assigns a Gson and an Application to a DeviceDetailModel's fields; each call replaces what was
 * there, storing null as given.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DeviceDetailModelMembersInjector {
  public static void setGson(DeviceDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(DeviceDetailModel instance, Application application) {
    instance.application = application;
  }
}
