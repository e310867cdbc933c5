/*
 * Factory that supplies PracticeUploadModel. On each get it takes a PracticeCertificationModel
 * from its provider, passes it to the module's provideModel, and rejects a null result.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PracticeUploadModel;
import com.dortano.yn.mvp.model.PracticeCertificationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PracticeCertificationFactory implements Factory<PracticeUploadModel> {
  private final PracticeCertificationModule module;

  /**
   * The concrete model source; its scope decides whether the same model is returned on every get.
   */
  private final Provider<PracticeCertificationModel> modelProvider;

  public PracticeCertificationFactory(PracticeCertificationModule module,
      Provider<PracticeCertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PracticeUploadModel get() {
    // The model is resolved first because it is the module method's argument.
    return providePracticeCertification(module, modelProvider.get());
  }

  public static PracticeCertificationFactory create(PracticeCertificationModule module,
      Provider<PracticeCertificationModel> modelProvider) {
    return new PracticeCertificationFactory(module, modelProvider);
  }

  /**
   * Static so it can run without a factory instance.
   */
  public static PracticeUploadModel providePracticeCertification(PracticeCertificationModule instance,
      PracticeCertificationModel model) {
    // A null from provideModel is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
