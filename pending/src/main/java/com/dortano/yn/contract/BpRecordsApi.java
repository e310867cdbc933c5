package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

import io.reactivex.Observable;

/**
 * Model contract for a paged query of BP records.
 */
public interface BpRecordsApi extends IModel {
    Observable<RecordsPageResponse> getBpRecords(IndicatorPageRequest request);
}
