/*
 * View contract that shows screened patients from an IndicatePatientResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.IndicatePatientResponse;

public interface ScreeningView2 extends IView {

    void showScreeningPatients(IndicatePatientResponse indicatePatientResponse);

}
