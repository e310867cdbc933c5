/*
 * Stores a ViewMarker for later reading and exposes MyPrescriptionRecordModel as a ModelMarker.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelMarker;
import com.dortano.yn.contract.ViewMarker;
import com.dortano.yn.mvp.model.MyPrescriptionRecordModel;

public class MyPrescriptionRecordModule {
    private ViewMarker component;

    public MyPrescriptionRecordModule(ViewMarker viewMarker) {
        this.component = viewMarker;
    }

    ViewMarker getComponent() {
        return this.component;
    }

    /**
     * Returns its argument unchanged, so a null model stays null.
     */
    ModelMarker adapt(MyPrescriptionRecordModel myPrescriptionRecordModel) {
        return myPrescriptionRecordModel;
    }
}
