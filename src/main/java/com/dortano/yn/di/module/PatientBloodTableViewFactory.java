/*
 * get() hands back the BloodTableView2 that PatientBloodTableModule returns from getView(),
 * reading it afresh on each call; the factory keeps only the module reference.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodTableView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the BloodTableView2 held by PatientBloodTableModule.
 */
public final class PatientBloodTableViewFactory implements Factory<BloodTableView2> {
  private final PatientBloodTableModule module;

  public PatientBloodTableViewFactory(PatientBloodTableModule module) {
    this.module = module;
  }

  public static PatientBloodTableViewFactory create(PatientBloodTableModule module) {
    return new PatientBloodTableViewFactory(module);
  }

  @Override
  public BloodTableView2 get() {
    // If the module's view is null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
