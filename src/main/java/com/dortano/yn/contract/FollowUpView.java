/*
 * View contract that receives a follow-up list response, of the type
 * FollowUpListModel.fetchFollowUpList emits, for display.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;

public interface FollowUpView extends IView {

    /**
     * 显示随访列表
     * @param response 响应数据
     */
    void showFollowUps(FollowUpResponse response);
}
