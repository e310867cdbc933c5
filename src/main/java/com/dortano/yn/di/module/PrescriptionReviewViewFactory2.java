/*
 * Returns the BlankView2 given to the PrescriptionReviewModule2 constructor, read through getView
 * each time get() runs.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BlankView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionReviewViewFactory2 implements Factory<BlankView2> {
  private final PrescriptionReviewModule2 module;

  public PrescriptionReviewViewFactory2(PrescriptionReviewModule2 module) {
    this.module = module;
  }

  @Override
  public BlankView2 get() {
    return providePrescriptionReviewView(module);
  }

  public static PrescriptionReviewViewFactory2 create(PrescriptionReviewModule2 module) {
    return new PrescriptionReviewViewFactory2(module);
  }

  /**
   * A module built with a null view fails here, at provision time, with a NullPointerException
   * carrying the message shown.
   */
  public static BlankView2 providePrescriptionReviewView(PrescriptionReviewModule2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
