/*
 * Factory that supplies the ModelContractC binding. On each get it takes an AbnomalGlucoseModel
 * from its provider, passes it through the module's provideModel, and fails fast if that yields
 * null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelContractC;
import com.dortano.yn.mvp.model.AbnomalGlucoseModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AbnormalGlucoseFactory implements Factory<ModelContractC> {
  private final AbnormalGlucoseModule module;

  /**
   * Supplies the concrete model; whether repeated get calls share one model depends on how this
   * provider is scoped.
   */
  private final Provider<AbnomalGlucoseModel> modelProvider;

  public AbnormalGlucoseFactory(AbnormalGlucoseModule module,
      Provider<AbnomalGlucoseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModelContractC get() {
    // The model is resolved before the module method runs, so a failure building the model
    // surfaces here and not inside provideModel.
    return provideModelContract(module, modelProvider.get());
  }

  public static AbnormalGlucoseFactory create(AbnormalGlucoseModule module,
      Provider<AbnomalGlucoseModel> modelProvider) {
    return new AbnormalGlucoseFactory(module, modelProvider);
  }

  /**
   * Static so the mapping can run without a factory instance; a null from provideModel becomes a
   * NullPointerException carrying the message below.
   */
  public static ModelContractC provideModelContract(AbnormalGlucoseModule instance,
      AbnomalGlucoseModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
