/*
 * Returns the DrugModleView stored in a MyDrugModule; the static proxyProvideView does the work
 * and get() only supplies the module held since construction.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DrugModleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDrugViewFactory implements Factory<DrugModleView> {
  private final MyDrugModule module;

  public MyDrugViewFactory(MyDrugModule module) {
    this.module = module;
  }

  public static MyDrugViewFactory create(MyDrugModule module) {
    return new MyDrugViewFactory(module);
  }

  /**
   * A null view in the module turns into a NullPointerException here.
   */
  public static DrugModleView proxyProvideView(MyDrugModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrugModleView get() {
    return proxyProvideView(module);
  }
}
