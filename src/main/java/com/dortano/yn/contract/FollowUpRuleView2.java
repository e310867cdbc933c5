/*
 * View for follow-up rule settings that shows the rule list and can clear it, using the
 * RuleInfoListBean type the rule model returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;

import java.util.List;

/**
 * description 随访设置View
 */
public interface FollowUpRuleView2 extends IView {
    /**
     * 显示随访设置规则列表
     * @param followUpRules
     */
    void showFollowUpRules(List<FollowUpRuleRequest.RuleInfoListBean> followUpRules);

    /**
     * Takes no argument and resets the displayed rules.
     */
    void clearFollowUpRules();
}
