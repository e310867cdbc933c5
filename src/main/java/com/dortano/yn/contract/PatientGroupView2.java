/*
 * View contract that receives the PatientNodes loaded by the group model.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientNodes;

/**
 * <View接口>
 */
public interface PatientGroupView2 extends IView {

    void showPatientNodes(PatientNodes patientNodes);
}
