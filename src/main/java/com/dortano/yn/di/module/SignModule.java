package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.ActivityContextView;
import com.dortano.yn.contract.ReservedModel;
import com.dortano.yn.mvp.model.SignModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Holds the activity context view and builds RxPermissions from that view's activity.
 */
public class SignModule {
    private ActivityContextView component;

    public SignModule(ActivityContextView activityContextView) {
        this.component = activityContextView;
    }

    /**
     * The cast requires the view's activity to be a FragmentActivity; any other type throws ClassCastException,
     * and each call makes a new RxPermissions.
     */
    static RxPermissions provideRxPermissions(ActivityContextView activityContextView) {
        return new RxPermissions((FragmentActivity) activityContextView.getActivity());
    }

    ActivityContextView getComponent() {
        return this.component;
    }

    /**
     * Returns the same object, only widened to ReservedModel.
     */
    ReservedModel adapt(SignModel signModel) {
        return signModel;
    }
}
