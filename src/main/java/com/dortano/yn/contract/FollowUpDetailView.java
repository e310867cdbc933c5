/*
 * View for a follow-up detail screen, which receives the detail record and, separately, the
 * follow-up notice list.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.MsgFollowNoticeResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;

public interface FollowUpDetailView extends IView {

    /**
     * 显示随访详情
     * @param data 随访详情数据
     */
    void showFollowUpDetail(PatientFollowUpDetail data);

    /**
     * Receives the full response object that FollowUpDetailModel.fetchFollowUpNotices emits.
     */
    void showFollowUpNotices(MsgFollowNoticeResponse data);
}
