/*
 * Declares injection of QuestionnaireEvaDetailActivity and a chainable builder whose setters take
 * the app-level AppComponent and a QuestionnaireDetailView, the latter through a method named
 * view.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.QuestionnaireDetailView;
import com.dortano.yn.mvp.ui.activity.QuestionnaireEvaDetailActivity;

public interface QuestionnaireEvaDetailComponent {

  void inject(QuestionnaireEvaDetailActivity activity);

  interface Builder {

    QuestionnaireEvaDetailComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    QuestionnaireEvaDetailComponent.Builder view(
        QuestionnaireDetailView view);

    QuestionnaireEvaDetailComponent build();
  }
}
