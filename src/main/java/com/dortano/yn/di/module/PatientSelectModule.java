/*
 * Stores the AlarmView for injection and exposes PatientSelectModel as an AlarmModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AlarmModel;
import com.dortano.yn.contract.AlarmView;
import com.dortano.yn.mvp.model.PatientSelectModel;

public class PatientSelectModule {
    private AlarmView delegate;


    public PatientSelectModule(AlarmView delegate) {
        this.delegate = delegate;
    }


    AlarmView getDelegate() {
        return delegate;
    }


    /**
     * Returns the same instance as its contract type, with no copy or wrapper.
     */
    AlarmModel adapt(PatientSelectModel model) {
        return model;
    }
}
