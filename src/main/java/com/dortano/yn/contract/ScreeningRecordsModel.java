/*
 * Model contract that fetches screening records for a ScreeningRecordReq and returns the
 * SceeningRecordsResponse that ScreeningRecordsView displays.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;

import io.reactivex.Observable;

public interface ScreeningRecordsModel extends IModel {
    Observable<SceeningRecordsResponse> getScreeningRecords(ScreeningRecordReq request);
}
