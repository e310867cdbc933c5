/*
 * Model contract with two Observable calls: a BasePageRequest yields a FollowUpResponse page, and
 * an id string yields one BaseResponse-wrapped PatientFollowUpDetail.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;

import io.reactivex.Observable;

public interface FollowUpApi extends IModel {
    Observable<FollowUpResponse> getFollowUpPage(BasePageRequest req);

    /**
     * Returns the same PatientFollowUpDetail type that FollowUpUploadApi.submitFollowUp sends.
     */
    Observable<BaseResponse<PatientFollowUpDetail>> getFollowUpDetail(String id);
}
