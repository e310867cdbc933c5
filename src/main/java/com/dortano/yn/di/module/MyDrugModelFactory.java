/*
 * Turns a MyDrugModleModel from the injected Provider into a DrugModel2 by passing it to
 * MyDrugModule.bindModel, which returns the same reference. The module is fixed at construction
 * while the model is fetched on every get(), so whether callers share one model depends on the
 * provider. A null binding result raises NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DrugModel2;
import com.dortano.yn.mvp.model.MyDrugModleModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyDrugModelFactory implements Factory<DrugModel2> {
  private final MyDrugModule module;

  private final Provider<MyDrugModleModel> modelProvider;

  public MyDrugModelFactory(
        MyDrugModule module,
        Provider<MyDrugModleModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyDrugModelFactory create(MyDrugModule module,
      Provider<MyDrugModleModel> modelProvider) {
    return new MyDrugModelFactory(module, modelProvider);
  }

  public static DrugModel2 proxyProvideModel(MyDrugModule instance, MyDrugModleModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrugModel2 get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
