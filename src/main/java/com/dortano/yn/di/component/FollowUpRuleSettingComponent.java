/*
 * Builds the presenter for FollowUpRuleSettingActivity from an AppComponent and a
 * FollowUpRuleView2. The constructor creates one cached FollowUpRuleSettingModel and exposes it
 * through the FollowUpRuleModel contract. It feeds that model, the view and the app services to
 * the presenter factory. inject(..) sets the cached presenter, and build() returns the
 * FollowUpRuleSettingComponent2 interface, not this class.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.FollowUpRuleModel;
import com.dortano.yn.contract.FollowUpRuleView2;
import com.dortano.yn.mvp.model.FollowUpRuleSettingModel;
import com.dortano.yn.mvp.model.FollowUpRuleSettingModelFactory;
import com.dortano.yn.mvp.presenter.FollowUpRuleSettingPresenter;
import com.dortano.yn.mvp.presenter.FollowUpRuleSettingPresenterFactory;
import com.dortano.yn.mvp.ui.activity.FollowUpRuleSettingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the follow-up rule settings: the screen itself is bound as the view, the presenter is cached.
 */
public final class FollowUpRuleSettingComponent implements FollowUpRuleSettingComponent2 {
    private final Provider<FollowUpRuleSettingPresenter> presenterProvider;

    private FollowUpRuleSettingComponent(AppComponent appComponent, FollowUpRuleView2 view) {
        // Built from the repository manager, Gson and application on first use, then reused.
        Provider<FollowUpRuleSettingModel> modelProvider = DoubleCheck.provider(FollowUpRuleSettingModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // A plain method reference, not a second cache: each get returns what the DoubleCheck
        // above holds, so every holder sees the same model instance.
        Provider<FollowUpRuleModel> contractModelProvider = modelProvider::get;
        this.presenterProvider = DoubleCheck.provider(FollowUpRuleSettingPresenterFactory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FollowUpRuleSettingActivity target) {
        // Repeated calls set the same cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private FollowUpRuleView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view setter is named activity(..); it takes the FollowUpRuleView2 and throws
         * NullPointerException on null.
         */
        public Builder activity(FollowUpRuleView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public FollowUpRuleSettingComponent2 build() {
            // Both values are required; an unset one throws IllegalStateException.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FollowUpRuleView2.class);
            return new FollowUpRuleSettingComponent(appComponent, view);
        }
    }
}
