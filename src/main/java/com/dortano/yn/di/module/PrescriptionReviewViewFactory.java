/*
 * Factory that supplies a PrescriptionStatisticsView by calling getComponent on the
 * PrescriptionReviewModule it holds, which returns the view that module was constructed with.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionStatisticsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionReviewViewFactory implements Factory<PrescriptionStatisticsView> {
  private final PrescriptionReviewModule module;

  public PrescriptionReviewViewFactory(PrescriptionReviewModule module) {
    this.module = module;
  }

  @Override
  public PrescriptionStatisticsView get() {
    // Delegates to the static method, where the null check lives.
    return provideView(module);
  }

  public static PrescriptionReviewViewFactory create(PrescriptionReviewModule module) {
    return new PrescriptionReviewViewFactory(module);
  }

  public static PrescriptionStatisticsView provideView(PrescriptionReviewModule instance) {
    // A module built with a null view makes getComponent return null, which is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
