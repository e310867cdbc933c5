/*
 * Keeps the PatientView2 given to its constructor for getView, and bindModel returns an
 * AddPatientModel unchanged, seen only through its PatientApi interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientApi;
import com.dortano.yn.contract.PatientView2;
import com.dortano.yn.mvp.model.AddPatientModel;

public class AddPatientModule {
    private PatientView2 view;

    public AddPatientModule(PatientView2 view) {
        this.view = view;
    }


    PatientView2 getView() {
        return view;
    }

    PatientApi bindModel(AddPatientModel model) {
        return model;
    }
}
