/*
 * Model contract that loads a prescription page for a MedicalPageRequest and returns it as a
 * PrescriptionPageResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionPageResponse;

import io.reactivex.Observable;

public interface PrescriptionModel extends IModel {

    Observable<PrescriptionPageResponse> getPrescriptionPage(MedicalPageRequest medicalPageRequest);

}
