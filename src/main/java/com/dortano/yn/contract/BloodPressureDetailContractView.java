package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * View contract of the blood pressure detail screen: only the host Activity (for permissions).
 */
public interface BloodPressureDetailContractView extends IView {
    /**
     * Returns an Activity, which permission requests need in place of the view itself.
     */
    Activity getActivityHost();
}
