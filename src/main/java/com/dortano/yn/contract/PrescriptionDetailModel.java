/*
 * Model contract that loads a prescription's detail for a PrescriptionInfo.
 * PrescriptionManageModel declares a load with the same signature.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;

import io.reactivex.Observable;

public interface PrescriptionDetailModel extends IModel {
    Observable<BaseResponse<PrescriptionDetail>> loadPrescriptionDetail(PrescriptionInfo prescriptionInfo);
}
