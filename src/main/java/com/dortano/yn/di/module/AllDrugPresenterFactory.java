/*
 * Supplies a DrugModel by pulling an AllDrugModel from the injected provider on each get() and
 * routing it through AllDrugModule.provideAllDrugModel. A null result fails with
 * NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DrugModel;
import com.dortano.yn.mvp.model.AllDrugModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AllDrugPresenterFactory implements Factory<DrugModel> {
  private final AllDrugModule module;

  private final Provider<AllDrugModel> modelProvider;

  public AllDrugPresenterFactory(AllDrugModule module, Provider<AllDrugModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugModel get() {
    // The provider is queried on every call, so whether the same model comes back depends on how
    // that provider scopes AllDrugModel.
    return provideAllDrugPresenter(module, modelProvider.get());
  }

  public static AllDrugPresenterFactory create(AllDrugModule module,
      Provider<AllDrugModel> modelProvider) {
    return new AllDrugPresenterFactory(module, modelProvider);
  }

  /**
   * Given model m, this returns m itself, now typed as DrugModel.
   */
  public static DrugModel provideAllDrugPresenter(AllDrugModule instance, AllDrugModel model) {
    return Preconditions.checkNotNull(instance.provideAllDrugModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
