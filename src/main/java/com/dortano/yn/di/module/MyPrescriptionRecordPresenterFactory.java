/*
 * Supplies a ModelMarker by taking a MyPrescriptionRecordModel from the provider on each get() and
 * passing it to the module's adapt method. Whatever adapt returns is handed back if non-null; a
 * null result throws NullPointerException with the message shown.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelMarker;
import com.dortano.yn.mvp.model.MyPrescriptionRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPrescriptionRecordPresenterFactory implements Factory<ModelMarker> {
  private final MyPrescriptionRecordModule module;

  /**
   * This is read lazily, once per get(), rather than at construction.
   */
  private final Provider<MyPrescriptionRecordModel> modelProvider;

  public MyPrescriptionRecordPresenterFactory(MyPrescriptionRecordModule module,
      Provider<MyPrescriptionRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModelMarker get() {
    return provideMyPrescriptionRecordPresenter(module, modelProvider.get());
  }

  public static MyPrescriptionRecordPresenterFactory create(MyPrescriptionRecordModule module,
      Provider<MyPrescriptionRecordModel> modelProvider) {
    return new MyPrescriptionRecordPresenterFactory(module, modelProvider);
  }

  /**
   * The model is resolved before the module is consulted, so a failure inside the model provider
   * prevents adapt from running.
   */
  public static ModelMarker provideMyPrescriptionRecordPresenter(MyPrescriptionRecordModule instance,
      MyPrescriptionRecordModel model) {
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
