package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;

import io.reactivex.Observable;

/**
 * Model contract for paged medical plans.
 */
public interface MedicalPlanModel extends IModel {

    /**
     * Reuses BPPageRequest as its paging request.
     */
    Observable<MedicalPlanPageResponse> getMedicalPlanPage(IndicatorPageRequest request);
}
