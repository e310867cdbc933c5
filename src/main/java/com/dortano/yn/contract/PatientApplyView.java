/*
 * View contract that supplies an int patient id and its Activity, and shows an application
 * response or an empty state.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;

/**
 * <p>描述：申请单
 */
public interface PatientApplyView extends IView {
    int getPatientId();
    Activity getActivity();
    void showPatientApply(PatientApplyResponse response);
    void showEmpty();

}
