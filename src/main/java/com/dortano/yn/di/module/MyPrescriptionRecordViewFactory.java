/*
 * Supplies a ViewMarker by calling MyPrescriptionRecordModule.getComponent on every get(). No
 * value is stored in the factory, and null triggers a NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ViewMarker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPrescriptionRecordViewFactory implements Factory<ViewMarker> {
  private final MyPrescriptionRecordModule module;

  public MyPrescriptionRecordViewFactory(MyPrescriptionRecordModule module) {
    this.module = module;
  }

  @Override
  public ViewMarker get() {
    return provideMyPrescriptionRecordView(module);
  }

  public static MyPrescriptionRecordViewFactory create(MyPrescriptionRecordModule module) {
    return new MyPrescriptionRecordViewFactory(module);
  }

  /**
   * Static so callers can provision with the module alone, without building a factory.
   */
  public static ViewMarker provideMyPrescriptionRecordView(MyPrescriptionRecordModule instance) {
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
