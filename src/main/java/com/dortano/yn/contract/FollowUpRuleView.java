/*
 * View contract that receives follow-up rules as the nested RuleInfoListBean list of
 * FollowUpRuleRequest.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;

import java.util.List;

public interface FollowUpRuleView extends IView {

    void showFollowUpRules(List<FollowUpRuleRequest.RuleInfoListBean> ruleInfoListBeanList);

}
