package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;

import io.reactivex.Observable;

/**
 * <数据模型接口>
 */
public interface MedicalPlanModel2 extends IModel {

    /**
     * Takes a BPPageRequest, and the page response comes back unwrapped.
     */
    Observable<MedicalPlanPageResponse> fetchMedicalPlanPage(IndicatorPageRequest requestInfo);
}
