/*
 * Factory that supplies PrescriptionStatisticsModel. It takes a PrescriptionReviewStatisticsModel
 * from its provider on each get and passes it through
 * PrescriptionReviewModule.providePrescriptionReview, which returns the same object typed as the
 * contract interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionStatisticsModel;
import com.dortano.yn.mvp.model.PrescriptionReviewStatisticsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrescriptionReviewStatisticsFactory implements Factory<PrescriptionStatisticsModel> {
  private final PrescriptionReviewModule module;

  /**
   * Supplies the concrete model; its scoping decides whether repeated get calls share one model.
   */
  private final Provider<PrescriptionReviewStatisticsModel> modelProvider;

  public PrescriptionReviewStatisticsFactory(PrescriptionReviewModule module,
      Provider<PrescriptionReviewStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrescriptionStatisticsModel get() {
    // Two steps in order: resolve the model, then let the module re-type it.
    return providePrescriptionReviewStatistics(module, modelProvider.get());
  }

  public static PrescriptionReviewStatisticsFactory create(PrescriptionReviewModule module,
      Provider<PrescriptionReviewStatisticsModel> modelProvider) {
    return new PrescriptionReviewStatisticsFactory(module, modelProvider);
  }

  /**
   * Static so the mapping can be used without a factory instance.
   */
  public static PrescriptionStatisticsModel providePrescriptionReviewStatistics(
      PrescriptionReviewModule instance, PrescriptionReviewStatisticsModel model) {
    // providePrescriptionReview returns its argument, so this check trips only when the provider
    // yields null, throwing a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.providePrescriptionReview(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
