/*
 * Keeps the TeamView for injection and offers ReceicePatientDetailModel as a TeamModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.TeamModel;
import com.dortano.yn.contract.TeamView;
import com.dortano.yn.mvp.model.ReceicePatientDetailModel;

public class ReceivePatientDetailModule {
    private TeamView delegate;


    public ReceivePatientDetailModule(TeamView delegate) {
        this.delegate = delegate;
    }


    TeamView getDelegate() {
        return delegate;
    }


    /**
     * Upcast only; the same model instance is returned.
     */
    TeamModel adapt(ReceicePatientDetailModel model) {
        return model;
    }
}
