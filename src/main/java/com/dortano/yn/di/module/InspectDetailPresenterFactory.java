/*
 * Provides the InspectListModel binding by pulling an InspectDetailModel from modelProvider on
 * each get() and returning it through module.adapt under the contract type. No caching happens
 * here, so instance sharing depends on how modelProvider is scoped.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.InspectListModel;
import com.dortano.yn.mvp.model.InspectDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InspectDetailPresenterFactory implements Factory<InspectListModel> {
    private final InspectDetailModule module;
    /**
     * Read on every get() rather than at construction, which defers model creation until the
     * contract is needed.
     */
    private final Provider<InspectDetailModel> modelProvider;

    public InspectDetailPresenterFactory(InspectDetailModule module,
                                         Provider<InspectDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InspectDetailPresenterFactory create(InspectDetailModule module,
                                                       Provider<InspectDetailModel> modelProvider) {
        return new InspectDetailPresenterFactory(module, modelProvider);
    }

    public static InspectListModel provide(InspectDetailModule module,
                                           InspectDetailModel model) {
        // A null input or adapt result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InspectListModel get() {
        return provide(module, modelProvider.get());
    }
}
