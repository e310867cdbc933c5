/*
 * Stores the AppComponent and an optional PatientNodesView2, and builds a new presenter inside
 * each inject(..) call instead of caching one. The presenter factory receives two models,
 * HealthSelectPatientModel and HealthServicePackageModel, together with the app services. The
 * activity being injected is used as the view.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.HealthSelectPatientActivity;
import com.dortano.yn.mvp.presenter.HealthSelectPatientPresenter;
import com.dortano.yn.mvp.presenter.HealthSelectPatientPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for HealthSelectPatientActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class HealthSelectPatientComponent {
    /**
     * Read on every inject call to create models and look up app services.
     */
    private AppComponent appComponent;
    private com.dortano.yn.contract.PatientNodesView2 viewModule;

    private HealthSelectPatientComponent(AppComponent appComponent, com.dortano.yn.contract.PatientNodesView2 viewModule) {
        this.appComponent = appComponent;
        this.viewModule = viewModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HealthSelectPatientActivity instance) {
        // The DoubleCheck here is local to this call, so two inject calls produce two presenters,
        // each with its own pair of models; the instance passed in is wrapped as the view
        // provider.
        Provider<HealthSelectPatientPresenter> presenterProvider = DoubleCheck.provider(HealthSelectPatientPresenter_Factory.create(() -> new com.dortano.yn.mvp.model.HealthSelectPatientModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager, () -> new com.dortano.yn.mvp.model.HealthServicePackageModel(appComponent.repositoryManager())));
        // Sets mPresenter on the activity through the framework's activity injector.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.contract.PatientNodesView2 viewModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null with NullPointerException, but the value is not required by build().
         */
        public Builder viewModule(com.dortano.yn.contract.PatientNodesView2 viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public HealthSelectPatientComponent build() {
            // Only the app component is checked, so build() succeeds even if viewModule(..) was
            // never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HealthSelectPatientComponent(appComponent, viewModule);
        }
    }
}
