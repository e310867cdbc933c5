/*
 * View contract with one callback that takes the nested HomeResponse.PatientApply type, not the
 * whole response.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.HomeResponse;

public interface HomeView extends IView{
    //显示信息
    void showPatientApply(HomeResponse.PatientApply response);
}
