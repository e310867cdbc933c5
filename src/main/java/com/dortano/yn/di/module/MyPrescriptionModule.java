/*
 * Stores a PrescriptionView2 handed to the constructor and returns it from getView, while
 * bindModel passes a MyPrescriptionModel back as its PrescriptionModel interface without changing
 * it.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionModel;
import com.dortano.yn.contract.PrescriptionView2;
import com.dortano.yn.mvp.model.MyPrescriptionModel;

public class MyPrescriptionModule {
    private PrescriptionView2 view;

    public MyPrescriptionModule(PrescriptionView2 view) {
        this.view = view;
    }


    PrescriptionView2 getView() {
        return view;
    }

    PrescriptionModel bindModel(MyPrescriptionModel model) {
        return model;
    }
}
