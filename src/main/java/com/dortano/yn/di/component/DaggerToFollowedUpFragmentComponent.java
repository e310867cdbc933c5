/*
 * Assembles the presenter for ToFollowedUpFragment from a ToFollowedUpModule and an AppComponent.
 * Two independent models are built from the same repository manager, Gson and application.
 * ToFollowedUpModel is adapted by the module to the SettingsModel contract, and
 * FollowUpRuleSettingModel goes straight to the presenter. The module also supplies the view,
 * every provider is cached with DoubleCheck, and inject(..) uses the fragment injector rather than
 * the activity one.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.FollowUpRuleView;
import com.dortano.yn.contract.SettingsModel;
import com.dortano.yn.di.module.ToFollowedUpModule;
import com.dortano.yn.di.module.ToFollowedUpViewFactory;
import com.dortano.yn.mvp.model.FollowUpRuleSettingModel;
import com.dortano.yn.mvp.model.FollowUpRuleSettingModelFactory;
import com.dortano.yn.mvp.model.ToFollowedUpModel;
import com.dortano.yn.mvp.model.ToFollowedUpModelFactory;
import com.dortano.yn.mvp.presenter.ToFollowedUpPresenter;
import com.dortano.yn.mvp.presenter.ToFollowedUpPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.ToFollowedUpFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the follow-up tabs host: model and view go through ToFollowedUpModule; the
 * presenter also gets the rule-setting model, whose rules name the tabs.
 */
public final class DaggerToFollowedUpFragmentComponent implements ToFollowedUpComponent {
    /**
     * One presenter per component; repeated injections reuse it.
     */
    private final Provider<ToFollowedUpPresenter> presenterProvider;

    private DaggerToFollowedUpFragmentComponent(ToFollowedUpModule module, AppComponent appComponent) {
        // The model's dependencies stay unresolved until it is first built; the result is then
        // reused.
        Provider<ToFollowedUpModel> modelProvider = DoubleCheck.provider(ToFollowedUpModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Written with its full package because the presenter factory imported above has the same
        // simple name; this one is the module's factory, which turns the concrete model into
        // SettingsModel.
        Provider<SettingsModel> contractModelProvider = DoubleCheck.provider(
                com.dortano.yn.di.module.ToFollowedUpPresenterFactory.create(module, modelProvider));
        // The view comes from the module and is cached after the first request.
        Provider<FollowUpRuleView> viewProvider = DoubleCheck.provider(ToFollowedUpViewFactory.create(module));
        // A provider distinct from modelProvider, so two separate model objects are created, each
        // cached on its own.
        Provider<FollowUpRuleSettingModel> ruleSettingModelProvider = DoubleCheck.provider(FollowUpRuleSettingModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // The presenter factory takes the rule-setting model as its seventh argument, after the
        // four app services.
        this.presenterProvider = DoubleCheck.provider(ToFollowedUpPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager, ruleSettingModelProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ToFollowedUpFragment target) {
        // Sets mPresenter on the fragment; calling this again hands it the same cached presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private ToFollowedUpModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder toFollowedUpModule(ToFollowedUpModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ToFollowedUpComponent build() {
            // The module and app component are both required; a missing one throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(module, ToFollowedUpModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerToFollowedUpFragmentComponent(module, appComponent);
        }
    }
}
