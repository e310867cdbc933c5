/*
 * Stores an ActivityView3 for getView, returns a PatientUaDetailModel typed as UaDetailApi from
 * bindModel, and builds RxPermissions from an ActivityView3's activity.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.ActivityView3;
import com.dortano.yn.contract.UaDetailApi;
import com.dortano.yn.mvp.model.PatientUaDetailModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PatientUaDetailModule {

    private ActivityView3 view;

    public PatientUaDetailModule(ActivityView3 view) {
        this.view = view;
    }

    /**
     * Static and driven by its argument rather than the stored view; a non-FragmentActivity from
     * getActivity() fails the cast with ClassCastException.
     */
    static RxPermissions provideRxPermissions(ActivityView3 view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }


    ActivityView3 getView() {
        return view;
    }

    UaDetailApi bindModel(PatientUaDetailModel model) {
        return model;
    }
}
