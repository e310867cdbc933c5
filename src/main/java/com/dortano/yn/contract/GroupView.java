/*
 * View contract that receives patient nodes or paged group data, or is told to show an empty group
 * state.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.PatientNodes;

public interface GroupView extends IView{
    void showPatientNodes(PatientNodes patientNodes);
    void showGroupEmpty();
    void showGroupData(GroupDataResponse groupDataResponse);
}
