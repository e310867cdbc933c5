/*
 * View callback that renders one MedicalPlanPageResponse, the page type MedicalPlanModel returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;

public interface MedicalPlanView extends IView {

    void showMedicalPlanPage(MedicalPlanPageResponse response);
}
