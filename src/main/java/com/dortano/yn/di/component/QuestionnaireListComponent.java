/*
 * Declares injection into a QuestionnaireListActivity. In its builder contract, the method named
 * module takes the QuestionnaireView itself, alongside the app-level component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.QuestionnaireView;
import com.dortano.yn.mvp.ui.activity.QuestionnaireListActivity;

public interface QuestionnaireListComponent {
    void inject(QuestionnaireListActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(QuestionnaireView questionnaireView);

        QuestionnaireListComponent build();

    }

}
