package com.dortano.yn.contract;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract for blood pressure records and indicator details.
 */
public interface BloodPressureModel2 extends IModel {

    /**
     * BPInfo comes from the charting library package, so records map directly to chart data.
     */
    Observable<BaseResponse<List<BPInfo>>> loadBloodPressureRecords(IndicatorPageRequest bpPageRequest);

    /**
     * The indicator is looked up by a String id.
     */
    Observable<BaseResponse<IndicatorInfo>> loadIndicatorInfo(String id);

}
