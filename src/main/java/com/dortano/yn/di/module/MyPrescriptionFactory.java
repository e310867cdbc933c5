/*
 * Supplies PrescriptionModel by fetching a MyPrescriptionModel from modelProvider on each get()
 * and handing it, with the MyPrescriptionModule fixed at construction, to provideMyPrescription.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionModel;
import com.dortano.yn.mvp.model.MyPrescriptionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPrescriptionFactory implements Factory<PrescriptionModel> {
    private final MyPrescriptionModule module;
    private final Provider<MyPrescriptionModel> modelProvider;

    public MyPrescriptionFactory(MyPrescriptionModule myPrescriptionModule, Provider<MyPrescriptionModel> modelProvider) {
        this.module = myPrescriptionModule;
        this.modelProvider = modelProvider;
    }

    public static MyPrescriptionFactory create(MyPrescriptionModule myPrescriptionModule, Provider<MyPrescriptionModel> modelProvider) {
        return new MyPrescriptionFactory(myPrescriptionModule, modelProvider);
    }

    public static PrescriptionModel provideMyPrescription(MyPrescriptionModule myPrescriptionModule, MyPrescriptionModel myPrescriptionModel) {
        return Preconditions.checkNotNull(myPrescriptionModule.bindModel(myPrescriptionModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrescriptionModel get() {
        return provideMyPrescription(this.module, this.modelProvider.get());
    }
}
