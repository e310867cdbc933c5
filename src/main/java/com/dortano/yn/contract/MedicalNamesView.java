/*
 * View callback that displays a MedicalNamesResponse, the type MedicalNamesModel2 returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.MedicalNamesResponse;

public interface MedicalNamesView extends IView {

    void showMedicalNames(MedicalNamesResponse response);
}
