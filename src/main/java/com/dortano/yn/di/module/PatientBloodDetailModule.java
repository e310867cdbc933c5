/*
 * Holds the ActivityHostView for injection, builds RxPermissions for its activity, and presents
 * PatientBloodDetailModel as a ModelContractB.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;

import com.dortano.yn.contract.ActivityHostView;
import com.dortano.yn.contract.ModelContractB;
import com.dortano.yn.mvp.model.PatientBloodDetailModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PatientBloodDetailModule {
    private ActivityHostView delegate;


    public PatientBloodDetailModule(ActivityHostView delegate) {
        this.delegate = delegate;
    }

    static RxPermissions provideRxPermissions(ActivityHostView view) {
        // The host's activity must be a FragmentActivity, or the cast throws ClassCastException.
        // Each call creates a new RxPermissions.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    ActivityHostView getDelegate() {
        return delegate;
    }


    ModelContractB adapt(PatientBloodDetailModel model) {
        return model;
    }
}
