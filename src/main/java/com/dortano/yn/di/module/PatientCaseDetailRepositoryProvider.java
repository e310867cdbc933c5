/*
 * Provides a ConsultView2 read from getComponent on its PatientCaseDetailModule on each get(). A
 * null result becomes a NullPointerException carrying the message below, so consumers never
 * receive null from here.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ConsultView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientCaseDetailRepositoryProvider implements Factory<ConsultView2> {
  private final PatientCaseDetailModule module;
  
  public PatientCaseDetailRepositoryProvider(PatientCaseDetailModule module) {
    this.module = module;
  }
  
  public static PatientCaseDetailRepositoryProvider create(PatientCaseDetailModule module) {
    return new PatientCaseDetailRepositoryProvider(module);
  }
  
  public static ConsultView2 proxyProvideConsultView2(PatientCaseDetailModule instance) {
    return Preconditions.<ConsultView2>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ConsultView2 get() {
    return proxyProvideConsultView2(this.module);
  }
}
