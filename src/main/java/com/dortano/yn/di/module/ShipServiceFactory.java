/*
 * Provides PrescriptionStatisticsView2 from a ShipStatisticsModule; get() forwards the stored
 * module to provideShipService, which returns the result of the module's getView.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionStatisticsView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShipServiceFactory implements Factory<PrescriptionStatisticsView2> {
    private final ShipStatisticsModule module;

    public ShipServiceFactory(ShipStatisticsModule shipStatisticsModule) {
        this.module = shipStatisticsModule;
    }

    public static ShipServiceFactory create(ShipStatisticsModule shipStatisticsModule) {
        return new ShipServiceFactory(shipStatisticsModule);
    }

    public static PrescriptionStatisticsView2 provideShipService(ShipStatisticsModule shipStatisticsModule) {
        return Preconditions.checkNotNull(shipStatisticsModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrescriptionStatisticsView2 get() {
        return provideShipService(this.module);
    }
}
