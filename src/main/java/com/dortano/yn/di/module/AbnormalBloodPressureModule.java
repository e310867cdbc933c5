/*
 * Holds the screen's AbnormalRecordView for injection and exposes AbnormalBloodPressureModel under
 * its AbnormalRecordModel contract type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalRecordModel;
import com.dortano.yn.contract.AbnormalRecordView;
import com.dortano.yn.mvp.model.AbnormalBloodPressureModel;

public class AbnormalBloodPressureModule {

    private AbnormalRecordView delegate;


    public AbnormalBloodPressureModule(AbnormalRecordView delegate) {
        this.delegate = delegate;
    }


    AbnormalRecordView getDelegate() {
        return delegate;
    }


    /**
     * Returns the same object upcast, so the model is shared, not wrapped.
     */
    AbnormalRecordModel adapt(AbnormalBloodPressureModel model) {
        return model;
    }
}
