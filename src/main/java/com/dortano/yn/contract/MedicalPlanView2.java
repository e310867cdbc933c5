/*
 * View contract that receives one page of medical plans from the model.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;

/**
 * <View接口>
 */
public interface MedicalPlanView2 extends IView {

    void showMedicalPlanPage(MedicalPlanPageResponse response);
}
