/*
 * View contract that receives either the FollowUpResponse page or a single PatientFollowUpDetail,
 * already unwrapped from the BaseResponse that FollowUpApi returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;

public interface FollowUpView2 extends IView {
    void showFollowUpList(FollowUpResponse response);

    void showFollowUpDetail(PatientFollowUpDetail detail);
}
