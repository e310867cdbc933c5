/*
 * View contract that receives one page of prescription orders from the model.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderPageResponse;

/**
 * <View接口>
 */
public interface PrescriptionOrderView extends IView {

    void showPrescriptionOrders(PrescriptionOrderPageResponse response);
}
