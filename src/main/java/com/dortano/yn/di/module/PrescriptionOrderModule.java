/*
 * Holds the PrescriptionOrderView for injection and exposes PrescriptionOrderModel as a
 * PrescriptionOrderModel2.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionOrderModel2;
import com.dortano.yn.contract.PrescriptionOrderView;
import com.dortano.yn.mvp.model.PrescriptionOrderModel;

public class PrescriptionOrderModule {
    private PrescriptionOrderView delegate;


    public PrescriptionOrderModule(PrescriptionOrderView delegate) {
        this.delegate = delegate;
    }


    PrescriptionOrderView getDelegate() {
        return delegate;
    }


    /**
     * Upcast only: the caller receives the same model object, so any state it holds is shared.
     */
    PrescriptionOrderModel2 adapt(PrescriptionOrderModel model) {
        return model;
    }
}
