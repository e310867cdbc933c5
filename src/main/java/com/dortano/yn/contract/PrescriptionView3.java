/*
 * View for the prescription order screen, which shows the order with its detail and the dictionary
 * from PrescriptionModel2, and closes the order dialog.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderDetail;

public interface PrescriptionView3 extends IView {
    void showPrescriptionOrder(BaseResponse<PrescriptionOrderDetail> response);

    void showOrderDictionary(DicResponse dicResponse);

    void dismissOrderDialog();
}
