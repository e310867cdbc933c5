/*
 * Gives HealthPackageSettingActivity its presenter, creating it anew each time inject() is called.
 * The component keeps the AppComponent and an optional SystemSettingView from its builder. Each
 * inject builds a HealthPackageSettingModel on the repository manager and binds the activity being
 * injected as the view. The resulting presenter is handed to the activity through
 * BaseActivity_MembersInjector.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.HealthPackageSettingActivity;
import com.dortano.yn.mvp.presenter.HealthPackageSettingPresenter;
import com.dortano.yn.mvp.presenter.HealthPackageSettingPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for HealthPackageSettingActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class DaggerHealthPackageSettingComponent {
    /**
     * App services are read from here on every inject call.
     */
    private AppComponent appComponent;
    /**
     * Holds a SystemSettingView despite its module name; build() does not require it, so it may be
     * null.
     */
    private com.dortano.yn.contract.SystemSettingView healthPackageSettingModule;

    private DaggerHealthPackageSettingComponent(AppComponent appComponent, com.dortano.yn.contract.SystemSettingView healthPackageSettingModule) {
        // Only stores inputs; construction of model and presenter waits for inject().
        this.appComponent = appComponent;
        this.healthPackageSettingModule = healthPackageSettingModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HealthPackageSettingActivity instance) {
        // A fresh DoubleCheck provider per call means each inject yields a new model and
        // presenter; the view given to the presenter is the activity passed in, not the stored
        // field.
        Provider<HealthPackageSettingPresenter> presenterProvider = DoubleCheck.provider(HealthPackageSettingPresenter_Factory.create(() -> new com.dortano.yn.mvp.model.HealthPackageSettingModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        // This single get() creates the presenter that the activity receives.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.contract.SystemSettingView healthPackageSettingModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Throws NullPointerException on a null AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder healthPackageSettingModule(com.dortano.yn.contract.SystemSettingView healthPackageSettingModule) {
            // Rejects null with NullPointerException, though the setter itself may be skipped
            // entirely.
            this.healthPackageSettingModule = Preconditions.checkNotNull(healthPackageSettingModule);
            return this;
        }

        public DaggerHealthPackageSettingComponent build() {
            // Only the AppComponent is checked; missing it throws IllegalStateException.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHealthPackageSettingComponent(appComponent, healthPackageSettingModule);
        }
    }
}
