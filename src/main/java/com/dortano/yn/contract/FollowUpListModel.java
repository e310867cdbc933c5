package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;

import io.reactivex.Observable;

/**
 * description 随访列表Model
 */
public interface FollowUpListModel extends IModel {

    /**
     * 分页获取随访列表
     * @param request 请求参数
     * @return Observable
     */
    Observable<FollowUpResponse> fetchFollowUpList(BasePageRequest request);
}
