/*
 * Supplies a FollowUpUploadApi by asking the stored Provider for an AddPatientFollowUpModel and
 * passing it through AddPatientFollowUpModule.bindModel, which hands the same object back typed as
 * the interface. Each get() call asks the provider again, so whether callers share one model
 * depends on the provider's own scoping. A null result ends in a NullPointerException instead of
 * reaching the caller.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.FollowUpUploadApi;
import com.dortano.yn.mvp.model.AddPatientFollowUpModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddPatientFollowUpModelFactory implements Factory<FollowUpUploadApi> {
  private final AddPatientFollowUpModule module;

  private final Provider<AddPatientFollowUpModel> modelProvider;

  public AddPatientFollowUpModelFactory(
        AddPatientFollowUpModule module,
        Provider<AddPatientFollowUpModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AddPatientFollowUpModelFactory create(AddPatientFollowUpModule module,
      Provider<AddPatientFollowUpModel> modelProvider) {
    return new AddPatientFollowUpModelFactory(module, modelProvider);
  }

  public static FollowUpUploadApi proxyProvideModel(AddPatientFollowUpModule instance,
      AddPatientFollowUpModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowUpUploadApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
