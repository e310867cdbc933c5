/*
 * Model contract that shares BpRecordsApi's IndicatorPageRequest input but emits an
 * OtherRecordsPageResponse through an Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.OtherRecordsPageResponse;

import io.reactivex.Observable;

public interface OtherRecordsApi extends IModel {
    Observable<OtherRecordsPageResponse> getOtherRecords(IndicatorPageRequest request);
}
