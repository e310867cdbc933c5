/*
 * Holds the BloodTableView2 passed to its constructor for getView, and bindModel upcasts a
 * PatientBloodTableModel to BloodTableModel2, returning the same object it received.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodTableModel2;
import com.dortano.yn.contract.BloodTableView2;
import com.dortano.yn.mvp.model.PatientBloodTableModel;

public class PatientBloodTableModule {
    private BloodTableView2 view;

    public PatientBloodTableModule(BloodTableView2 view) {
        this.view = view;
    }


    BloodTableView2 getView() {
        return view;
    }

    BloodTableModel2 bindModel(PatientBloodTableModel model) {
        return model;
    }
}
