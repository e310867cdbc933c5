/*
 * Holds the DoctorScheduleView given at construction for callers in the same package, and binds a
 * ShiftManagerModel to DoctorScheduleApi by returning the same object unchanged.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DoctorScheduleApi;
import com.dortano.yn.contract.DoctorScheduleView;
import com.dortano.yn.mvp.model.ShiftManagerModel;

public class ShiftManagerModule {
    private DoctorScheduleView source;

    public ShiftManagerModule(DoctorScheduleView vs) {
        source = vs;
    }

    DoctorScheduleApi bindShiftManager(ShiftManagerModel model) {
        return model;
    }

    DoctorScheduleView getSource() {
        return this.source;
    }
}
