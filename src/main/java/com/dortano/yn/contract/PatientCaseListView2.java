/*
 * View contract that receives patient cases still wrapped in the BaseResponse the model returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;

import java.util.List;

public interface PatientCaseListView2 extends IView {
    void showPatientCases(BaseResponse<List<PatientCaseBean>> response);
}
