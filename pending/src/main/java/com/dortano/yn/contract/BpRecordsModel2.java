package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

import io.reactivex.Observable;

/**
 * Model contract for paged blood pressure records.
 */
public interface BpRecordsModel2 extends IModel {

    Observable<RecordsPageResponse> getBpRecordsPage(IndicatorPageRequest request);
}
