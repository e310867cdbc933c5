/*
 * View contract that displays one PrescriptionPageResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PrescriptionPageResponse;

public interface PrescriptionView2 extends IView {

    void showPrescriptionPage(PrescriptionPageResponse prescriptionPageResponse);

}
