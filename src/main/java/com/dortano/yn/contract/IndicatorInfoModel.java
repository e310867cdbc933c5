/*
 * Model contract that fetches indicator info for an IndicatorPageRequest; the element type
 * IndicatorInfos comes from the charting library's model package, not this app's entities.
 */
package com.dortano.yn.contract;

import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：居家随访</p>
 */
public interface IndicatorInfoModel  extends IModel {
    Observable<BaseResponse<List<IndicatorInfos>>> fetchIndicatorInfos(IndicatorPageRequest indicatorPageRequest);
}
