/*
 * Stores a BpRecordsView2 and exposes PatientUaModel as BpRecordsApi; UaServiceFactory reads the
 * view and PatientUaFactory uses the mapping.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BpRecordsApi;
import com.dortano.yn.contract.BpRecordsView2;
import com.dortano.yn.mvp.model.PatientUaModel;

public class PatientUaModule {
    private BpRecordsView2 component;

    public PatientUaModule(BpRecordsView2 bpRecordsView2) {
        this.component = bpRecordsView2;
    }

    BpRecordsView2 getComponent() {
        return this.component;
    }

    /**
     * Returns the same object, null included.
     */
    BpRecordsApi adapt(PatientUaModel patientUaModel) {
        return patientUaModel;
    }
}
