/*
 * Supplies the DrugView2 stored in a CommonDrugModule by calling getSource on each get request.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DrugView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDrugProviderFactory implements Factory<DrugView2> {
  private final CommonDrugModule module;

  public CommonDrugProviderFactory(CommonDrugModule module) {
    this.module = module;
  }

  @Override
  public DrugView2 get() {
    return provideCommonDrugSource(module);
  }

  public static CommonDrugProviderFactory create(CommonDrugModule module) {
    return new CommonDrugProviderFactory(module);
  }

  public static DrugView2 provideCommonDrugSource(CommonDrugModule instance) {
    // A module built with a null view makes this throw NullPointerException on every call;
    // otherwise the stored view is returned as is.
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
