/*
 * Keeps the BpIndicatorView given at construction and returns a PatientBpTrendModel unchanged as a
 * BpIndicatorModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BpIndicatorModel;
import com.dortano.yn.contract.BpIndicatorView;
import com.dortano.yn.mvp.model.PatientBpTrendModel;

public class PatientBpTrendModule {
    private BpIndicatorView view;

    public PatientBpTrendModule(BpIndicatorView view) {
        this.view = view;
    }

    BpIndicatorView getView() {
        return view;
    }

    BpIndicatorModel provideModel(PatientBpTrendModel model) {
        return model;
    }

}
