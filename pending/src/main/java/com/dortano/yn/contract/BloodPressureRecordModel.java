package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

import io.reactivex.Observable;

/**
 * Model for paged blood pressure records.
 */
public interface BloodPressureRecordModel extends IModel {

    /**
     * Shares BPPageRequest with BloodPressureModel but returns a records page instead.
     */
    Observable<RecordsPageResponse> getBloodPressureRecords(IndicatorPageRequest pageRequest);
}
