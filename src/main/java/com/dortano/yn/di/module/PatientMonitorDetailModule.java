/*
 * Keeps an AbnormalIndicatorView3 for getView, exposes a PatientMonitorDetialModel as
 * AbnormalIndicatorApi through bindModel, and builds RxPermissions from a view's activity.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.AbnormalIndicatorApi;
import com.dortano.yn.contract.AbnormalIndicatorView3;
import com.dortano.yn.mvp.model.PatientMonitorDetialModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PatientMonitorDetailModule {
    private AbnormalIndicatorView3 view;

    public PatientMonitorDetailModule(AbnormalIndicatorView3 view) {
        this.view = view;
    }

    /**
     * Works on the view passed in, not the stored field, and getActivity() must return a
     * FragmentActivity or the cast throws ClassCastException.
     */
    static RxPermissions provideRxPermissions(AbnormalIndicatorView3 view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }


    AbnormalIndicatorView3 getView() {
        return view;
    }

    AbnormalIndicatorApi bindModel(PatientMonitorDetialModel model) {
        return model;
    }
}
