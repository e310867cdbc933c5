/*
 * Supplies the DrugDetailView held by a DrugDetailModule, reading it through getSource each time
 * get is called.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.mvp.contract.DrugDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrugDetailProviderFactory implements Factory<DrugDetailView> {
  private final DrugDetailModule module;

  public DrugDetailProviderFactory(DrugDetailModule module) {
    this.module = module;
  }

  @Override
  public DrugDetailView get() {
    return provideDrugDetailSource(module);
  }

  public static DrugDetailProviderFactory create(DrugDetailModule module) {
    return new DrugDetailProviderFactory(module);
  }

  public static DrugDetailView provideDrugDetailSource(DrugDetailModule instance) {
    // Returns the stored view unchanged; a null view, set when the module was built with null,
    // throws NullPointerException instead.
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
