/*
 * Supplies a DoctorScheduleView from ShiftManagerModule.getSource, using the module given at
 * construction and calling it anew on every get().
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DoctorScheduleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftManagerViewFactory implements Factory<DoctorScheduleView> {
  private final ShiftManagerModule module;

  public ShiftManagerViewFactory(ShiftManagerModule module) {
    this.module = module;
  }

  public static ShiftManagerViewFactory create(ShiftManagerModule module) {
    return new ShiftManagerViewFactory(module);
  }

  public static DoctorScheduleView proxyProvideView(ShiftManagerModule instance) {
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DoctorScheduleView get() {
    return proxyProvideView(module);
  }
}
