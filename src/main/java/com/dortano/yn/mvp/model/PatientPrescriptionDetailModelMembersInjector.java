package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Field setters for PatientPrescriptionDetailModel; its factory calls them after the constructor.
 */
public final class PatientPrescriptionDetailModelMembersInjector {
  /**
   * Plain field write: a second call overwrites the first, and null is accepted.
   */
  public static void injectGson(PatientPrescriptionDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PatientPrescriptionDetailModel instance, Application application) {
    instance.application = application;
  }
}
