/*
 * Sets a ShipStatisticsModel's Gson and Application fields; ShipStatisticsModelFactory.get()
 * invokes both right after constructing each instance.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ShipStatisticsModelMembersInjector {
  public static void setGson(ShipStatisticsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(ShipStatisticsModel instance, Application application) {
    instance.application = application;
  }
}
