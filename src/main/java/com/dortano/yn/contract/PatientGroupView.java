/*
 * View callback that shows a bare list of PatientInfo, without the BaseResponse wrapper the model
 * returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import java.util.List;

public interface PatientGroupView extends IView {

    void showPatientGroups(List<PatientInfo> patientInfoList);
}
