/*
 * Static setters that write a PrescriptionReviewModel's package-private gson and application
 * fields. Being in the same package is what lets them reach those fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Field setters that PrescriptionReviewModelFactory calls after construction.
 */
public final class PrescriptionReviewModelMembersInjector {
  public static void injectGson(PrescriptionReviewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PrescriptionReviewModel instance, Application application) {
    instance.application = application;
  }
}
