/*
 * Places a Gson and an Application into a PatAttrListModel's fields through plain assignment, with
 * no null checks.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PatAttrListModelMembersInjector {
  public static void setGson(PatAttrListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(PatAttrListModel instance, Application application) {
    instance.application = application;
  }
}
