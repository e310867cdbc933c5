/*
 * Returns the BpRecordsView that was passed to the PatientBpRecordModule constructor, read through
 * getView each time get() runs.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BpRecordsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientBpRecordViewFactory implements Factory<BpRecordsView> {
  private final PatientBpRecordModule module;

  public PatientBpRecordViewFactory(PatientBpRecordModule module) {
    this.module = module;
  }

  @Override
  public BpRecordsView get() {
    return providePatientBpRecordView(module);
  }

  public static PatientBpRecordViewFactory create(PatientBpRecordModule module) {
    return new PatientBpRecordViewFactory(module);
  }

  /**
   * A null view stored in the module is caught here, at provision time, as a NullPointerException.
   */
  public static BpRecordsView providePatientBpRecordView(PatientBpRecordModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
