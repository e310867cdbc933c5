/*
 * Model contract that loads a list of IndicatorInfos for an IndicatorPageRequest. The element type
 * comes from the charting library's model package, not from the app's entity package.
 */
package com.dortano.yn.contract;

import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;

import io.reactivex.Observable;

import java.util.List;

public interface IndicatorModel extends IModel{
    Observable<BaseResponse<List<IndicatorInfos>>> loadIndicatorInfos(IndicatorPageRequest indicatorPageRequest);
}
