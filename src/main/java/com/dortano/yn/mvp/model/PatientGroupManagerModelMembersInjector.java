/*
 * Writes Gson and Application into a patientGroupManagerModel; PatientGroupManagerModelFactory
 * calls both setters right after constructing each instance.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PatientGroupManagerModelMembersInjector  {
  public static void setGson(patientGroupManagerModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(patientGroupManagerModel instance, Application application) {
    instance.application = application;
  }
}
