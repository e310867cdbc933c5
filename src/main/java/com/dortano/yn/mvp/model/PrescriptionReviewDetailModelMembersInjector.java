/*
 * Writes the Gson and Application straight into a PrescriptionReviewDetailModel instance; a later
 * call simply replaces the earlier value.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PrescriptionReviewDetailModelMembersInjector {
  public static void setGson(PrescriptionReviewDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(PrescriptionReviewDetailModel instance, Application application) {
    instance.application = application;
  }
}
