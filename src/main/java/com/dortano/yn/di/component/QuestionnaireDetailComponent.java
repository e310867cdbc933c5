package com.dortano.yn.di.component;

import com.jess.arms.a.a.a_2;
import com.dortano.yn.contract.ActionDoneView;
import com.dortano.yn.mvp.ui.activity.QuestionnaireDetailActivity;

/**
 * <pre>
 *     desc   : 问卷详情
 * </pre>
 */
public interface QuestionnaireDetailComponent {
    /**
     * Fills the dependencies of the given activity.
     */
    void inject(QuestionnaireDetailActivity activity);

    interface Builder {
        /**
         * Supplies the view that the activity's presenter talks to.
         */
        Builder module(ActionDoneView view);

        Builder appComponent(a_2 appComponent);

        QuestionnaireDetailComponent build();
    }
}
