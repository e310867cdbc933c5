package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

import io.reactivex.Observable;

/**
 * Loads one page of records using a BPPageRequest.
 */
public interface BpRecordsModel extends IModel{
    Observable<RecordsPageResponse> loadRecordsPage(IndicatorPageRequest bpPageRequest);
}
