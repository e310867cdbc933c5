/*
 * Supplies DocInfoModel by combining two inputs: the FaceAuthenticationModule fixed at
 * construction and a FaceAuthenticationModel drawn from modelProvider on each get(). Both reach
 * provideFaceAuthentication, which hands the model to the module's bindModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DocInfoModel;
import com.dortano.yn.mvp.model.FaceAuthenticationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FaceAuthenticationFactory implements Factory<DocInfoModel> {
    private final FaceAuthenticationModule module;
    private final Provider<FaceAuthenticationModel> modelProvider;

    public FaceAuthenticationFactory(FaceAuthenticationModule faceAuthenticationModule, Provider<FaceAuthenticationModel> modelProvider) {
        this.module = faceAuthenticationModule;
        this.modelProvider = modelProvider;
    }

    public static FaceAuthenticationFactory create(FaceAuthenticationModule faceAuthenticationModule, Provider<FaceAuthenticationModel> modelProvider) {
        return new FaceAuthenticationFactory(faceAuthenticationModule, modelProvider);
    }

    public static DocInfoModel provideFaceAuthentication(FaceAuthenticationModule faceAuthenticationModule, FaceAuthenticationModel faceAuthenticationModel) {
        return Preconditions.checkNotNull(faceAuthenticationModule.bindModel(faceAuthenticationModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DocInfoModel get() {
        // modelProvider.get() runs before bindModel, so any exception thrown while producing the
        // model reaches the caller before the module is consulted.
        return provideFaceAuthentication(this.module, this.modelProvider.get());
    }
}
