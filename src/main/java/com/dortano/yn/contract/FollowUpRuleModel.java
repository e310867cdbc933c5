package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description 随访设置Model
 */
public interface FollowUpRuleModel extends IModel {

    /**
     * 获取随访设置规则列表
     * @return
     */
    Observable<BaseResponse<List<FollowUpRuleRequest.RuleInfoListBean>>> fetchFollowUpRules();

    /**
     * 保存随访设置规则
     * @param request 请求参数
     * @return
     */
    Observable<BaseResponse<Object>> saveFollowUpRule(FollowUpRuleRequest request);
}
