/*
 * Returns the UploadView2 stored in an AddPatientFollowUpModule on every get() call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.UploadView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPatientFollowUpViewFactory implements Factory<UploadView2> {
  private final AddPatientFollowUpModule module;

  public AddPatientFollowUpViewFactory(AddPatientFollowUpModule module) {
    this.module = module;
  }

  public static AddPatientFollowUpViewFactory create(AddPatientFollowUpModule module) {
    return new AddPatientFollowUpViewFactory(module);
  }

  public static UploadView2 proxyProvideView(AddPatientFollowUpModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadView2 get() {
    return proxyProvideView(module);
  }
}
