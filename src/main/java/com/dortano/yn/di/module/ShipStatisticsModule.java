/*
 * Holds the PrescriptionStatisticsView2 passed to its constructor for getView, and bindModel
 * returns a ShipStatisticsModel as PrescriptionApi, the same object it was given.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionApi;
import com.dortano.yn.contract.PrescriptionStatisticsView2;
import com.dortano.yn.mvp.model.ShipStatisticsModel;

public class ShipStatisticsModule {
    private PrescriptionStatisticsView2 view;

    public ShipStatisticsModule(PrescriptionStatisticsView2 view) {
        this.view = view;
    }


    PrescriptionStatisticsView2 getView() {
        return view;
    }

    PrescriptionApi bindModel(ShipStatisticsModel model) {
        return model;
    }
}
