/*
 * Declares the injection contract for QuestionnaireDetailActivity: a Builder takes an
 * ActionDoneView and an AppComponent, and build yields a component whose inject accepts the
 * activity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.ActionDoneView;
import com.dortano.yn.mvp.ui.activity.QuestionnaireDetailActivity;

/**
 * <pre>
 *     desc   : 问卷详情
 * </pre>
 */
public interface QuestionnaireDetailComponent {
    void inject(QuestionnaireDetailActivity activity);

    interface Builder {
        Builder module(ActionDoneView view);

        Builder appComponent(AppComponent appComponent);

        QuestionnaireDetailComponent build();
    }
}
