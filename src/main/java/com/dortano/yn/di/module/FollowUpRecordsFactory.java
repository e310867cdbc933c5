/*
 * Supplies FollowUpListModel: get() pulls a FollowUpRecordsModel from modelProvider and passes it,
 * with the stored FollowUpRecordsModule, to provideFollowUpRecords, which calls the module's
 * adapt.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.FollowUpListModel;
import com.dortano.yn.mvp.model.FollowUpRecordsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowUpRecordsFactory implements Factory<FollowUpListModel> {
    private final FollowUpRecordsModule module;
    private final Provider<FollowUpRecordsModel> modelProvider;

    public FollowUpRecordsFactory(FollowUpRecordsModule followUpRecordsModule, Provider<FollowUpRecordsModel> modelProvider) {
        this.module = followUpRecordsModule;
        this.modelProvider = modelProvider;
    }

    public static FollowUpRecordsFactory create(FollowUpRecordsModule followUpRecordsModule, Provider<FollowUpRecordsModel> modelProvider) {
        return new FollowUpRecordsFactory(followUpRecordsModule, modelProvider);
    }

    /**
     * adapt hands back its argument as it is, so the result is the same model object viewed as
     * FollowUpListModel, and checkNotNull throws NullPointerException only when that model is
     * null.
     */
    public static FollowUpListModel provideFollowUpRecords(FollowUpRecordsModule followUpRecordsModule, FollowUpRecordsModel followUpRecordsModel) {
        return Preconditions.checkNotNull(followUpRecordsModule.adapt(followUpRecordsModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FollowUpListModel get() {
        return provideFollowUpRecords(this.module, this.modelProvider.get());
    }
}
