/*
 * Model contract that maps a CGMRecordReq to an Observable of CGMRecordsResponse, the payload
 * CgmRecordsView accepts.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.CGMRecordReq;
import com.dortano.yn.mvp.model.entity.CGMRecordsResponse;

import io.reactivex.Observable;

public interface CgmRecordsApi extends IModel {
    Observable<CGMRecordsResponse> getCgmRecords(CGMRecordReq request);
}
