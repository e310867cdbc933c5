/*
 * Supplies PrescriptionApi: get() pulls a ShipStatisticsModel from modelProvider and passes it,
 * with the stored ShipStatisticsModule, to provideShipStatistics, which calls the module's
 * bindModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionApi;
import com.dortano.yn.mvp.model.ShipStatisticsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShipStatisticsFactory implements Factory<PrescriptionApi> {
    private final ShipStatisticsModule module;
    private final Provider<ShipStatisticsModel> modelProvider;

    public ShipStatisticsFactory(ShipStatisticsModule shipStatisticsModule, Provider<ShipStatisticsModel> modelProvider) {
        this.module = shipStatisticsModule;
        this.modelProvider = modelProvider;
    }

    public static ShipStatisticsFactory create(ShipStatisticsModule shipStatisticsModule, Provider<ShipStatisticsModel> modelProvider) {
        return new ShipStatisticsFactory(shipStatisticsModule, modelProvider);
    }

    /**
     * The bindModel result is returned as given unless it is null, in which case
     * NullPointerException with the message is thrown, so callers never see null from this
     * binding.
     */
    public static PrescriptionApi provideShipStatistics(ShipStatisticsModule shipStatisticsModule, ShipStatisticsModel shipStatisticsModel) {
        return Preconditions.checkNotNull(shipStatisticsModule.bindModel(shipStatisticsModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrescriptionApi get() {
        return provideShipStatistics(this.module, this.modelProvider.get());
    }
}
