/*
 * Keeps an EmptyView given at construction and presents PatientMonitorModel as an EmptyModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.EmptyModel;
import com.dortano.yn.contract.EmptyView;
import com.dortano.yn.mvp.model.PatientMonitorModel;

public class PatientMonitorModule {
    private EmptyView component;

    public PatientMonitorModule(EmptyView emptyView) {
        this.component = emptyView;
    }

    EmptyView getComponent() {
        return this.component;
    }

    /**
     * Returns its argument as it is, so null passes through.
     */
    EmptyModel adapt(PatientMonitorModel patientMonitorModel) {
        return patientMonitorModel;
    }
}
