/*
 * Model contract that loads screening records for a ScreeningRecordReq and returns them as an
 * IndicatePatientResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatePatientResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;

import io.reactivex.Observable;

public interface ScreeningModel2 extends IModel {

    Observable<IndicatePatientResponse> getScreeningRecords(ScreeningRecordReq screeningRecordReq);

}
