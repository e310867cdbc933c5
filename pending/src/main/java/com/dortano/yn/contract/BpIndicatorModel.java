package com.dortano.yn.contract;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract for the indicator list and paged blood pressure info.
 */
public interface BpIndicatorModel extends IModel {

    Observable<BaseResponse<List<IndicatorInfo>>> getIndicatorList();

    /**
     * BPInfo comes from the chart library's model package, so these items can go straight to
     * charting.
     */
    Observable<BaseResponse<List<BPInfo>>> getBpInfoPage(IndicatorPageRequest request);
}
