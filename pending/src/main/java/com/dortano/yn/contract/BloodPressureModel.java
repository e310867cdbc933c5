package com.dortano.yn.contract;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model for blood pressure readings; BPInfo is the chart library's own model type.
 */
public interface BloodPressureModel extends IModel {

    /**
     * The list is wrapped in BaseResponse, so callers check the envelope before charting.
     */
    Observable<BaseResponse<List<BPInfo>>> getBloodPressureList(IndicatorPageRequest pageRequest);
}
