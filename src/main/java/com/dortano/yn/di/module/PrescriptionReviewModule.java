/*
 * Dagger module that exposes the PrescriptionStatisticsView passed in and binds
 * PrescriptionReviewStatisticsModel to the PrescriptionStatisticsModel interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionStatisticsModel;
import com.dortano.yn.contract.PrescriptionStatisticsView;
import com.dortano.yn.mvp.model.PrescriptionReviewStatisticsModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PrescriptionReviewModule {
    private PrescriptionStatisticsView component;
    public PrescriptionReviewModule(PrescriptionStatisticsView component) {
        this.component = component;
    }
    @Provides
    PrescriptionStatisticsModel providePrescriptionReview(PrescriptionReviewStatisticsModel model){
        return model;
    }
    @Provides
    PrescriptionStatisticsView getComponent(){
        return component;
    }
}
