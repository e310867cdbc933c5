/*
 * Gives QuestionnaireEvaActivity a presenter built once per component. A cached
 * QuestionnaireEvaModel on the app's repository manager, typed as OfficialAccountModel, and the
 * view wrapped in an InstanceFactory go to QuestionnaireEvaPresenter_Factory. The app component's
 * error handler, application, image loader and app manager go with them.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.OfficialAccountModel;
import com.dortano.yn.contract.QuestionnaireEvaView;
import com.dortano.yn.mvp.model.QuestionnaireEvaModel;
import com.dortano.yn.mvp.presenter.QuestionnaireEvaPresenter;
import com.dortano.yn.mvp.presenter.QuestionnaireEvaPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.QuestionnaireEvaActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for QuestionnaireEvaActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class QuestionnaireEvaComponent {
    private final Provider<QuestionnaireEvaPresenter> presenterProvider;

    /**
     * Only wires providers; the model and presenter do not exist until inject.
     */
    private QuestionnaireEvaComponent(AppComponent appComponent, QuestionnaireEvaView view) {
        Provider<OfficialAccountModel> modelProvider = DoubleCheck.provider(() -> new QuestionnaireEvaModel(appComponent.repositoryManager()));
        // Wrapped in DoubleCheck, so the factory runs once on the first get, and every later
        // inject receives that presenter.
        this.presenterProvider = DoubleCheck.provider(QuestionnaireEvaPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QuestionnaireEvaActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private QuestionnaireEvaView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view setter is named activity, unlike the view setters of similar components, so
         * callers must use this name.
         */
        public Builder activity(QuestionnaireEvaView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public QuestionnaireEvaComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Both values are required and are checked in the order appComponent, then view; an
            // unset one makes build throw IllegalStateException.
            Preconditions.checkBuilderRequirement(view, QuestionnaireEvaView.class);
            return new QuestionnaireEvaComponent(appComponent, view);
        }
    }
}
