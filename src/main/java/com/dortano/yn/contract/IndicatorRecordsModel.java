/*
 * Model contract with one paged load: an IndicatorPageRequest goes in, and an
 * IndicatorRecordsPageResponse comes out. BpRecordsModel takes the same request type.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;

import io.reactivex.Observable;

public interface IndicatorRecordsModel extends IModel{
    Observable<IndicatorRecordsPageResponse> loadIndicatorRecordsPage(IndicatorPageRequest indicatorPageRequest);
}
