package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.MsgFollowNoticeResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;

import io.reactivex.Observable;

/**
 * description 随访详情Model
 */
public interface FollowUpDetailModel extends IModel {

    /**
     * 获取随访详情
     * @param patientFollowUpId 随访Id
     * @return
     */
    Observable<BaseResponse<PatientFollowUpDetail>> fetchFollowUpDetail(String patientFollowUpId);

    /**
     * 获取随访通知列表
     * @param request
     * @return
     */
    Observable<MsgFollowNoticeResponse> fetchFollowUpNotices(BasePageRequest request);
}
