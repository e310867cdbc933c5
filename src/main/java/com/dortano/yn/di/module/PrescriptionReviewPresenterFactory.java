/*
 * Supplies a PrescriptionReviewContractModel by taking a PrescriptionReviewModel from the provider
 * on each get() and routing it through PrescriptionReviewModule2.providePrescriptionReviewModel. A
 * null outcome is rejected with NullPointerException instead of reaching the consumer.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionReviewContractModel;
import com.dortano.yn.mvp.model.PrescriptionReviewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrescriptionReviewPresenterFactory implements Factory<PrescriptionReviewContractModel> {
  private final PrescriptionReviewModule2 module;

  /**
   * This is read lazily, once per call, so nothing is resolved when the factory is built.
   */
  private final Provider<PrescriptionReviewModel> modelProvider;

  public PrescriptionReviewPresenterFactory(PrescriptionReviewModule2 module,
      Provider<PrescriptionReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrescriptionReviewContractModel get() {
    return providePrescriptionReview(module, modelProvider.get());
  }

  public static PrescriptionReviewPresenterFactory create(PrescriptionReviewModule2 module,
      Provider<PrescriptionReviewModel> modelProvider) {
    return new PrescriptionReviewPresenterFactory(module, modelProvider);
  }

  /**
   * Given model m, returns m unchanged, typed as the contract interface; the call fails only when
   * m is null.
   */
  public static PrescriptionReviewContractModel providePrescriptionReview(PrescriptionReviewModule2 instance,
      PrescriptionReviewModel model) {
    return Preconditions.checkNotNull(instance.providePrescriptionReviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
