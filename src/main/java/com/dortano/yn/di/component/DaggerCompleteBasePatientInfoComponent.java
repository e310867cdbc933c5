/*
 * Builds the presenter for CompleteBasePatientInfoActivity inside inject, not in the constructor.
 * So each inject call creates a new CompleteBasePatientInfoModel and a new presenter, and uses the
 * activity passed in as the view. The component itself only stores the AppComponent and the module
 * from the builder. Only appComponent is required at build time.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.CompleteBasePatientInfoActivity;
import com.dortano.yn.mvp.presenter.CompleteBasePatientInfoPresenter;
import com.dortano.yn.mvp.presenter.CompleteBasePatientInfoPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for CompleteBasePatientInfoActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class DaggerCompleteBasePatientInfoComponent implements CompleteBasePatientInfoComponent {
    /**
     * Read in inject to reach the repository manager and the shared services.
     */
    private AppComponent appComponent;
    private com.dortano.yn.di.module.CompleteBasePatientInfoModule completeBasePatientInfoModule;

    private DaggerCompleteBasePatientInfoComponent(AppComponent appComponent, com.dortano.yn.di.module.CompleteBasePatientInfoModule completeBasePatientInfoModule) {
        this.appComponent = appComponent;
        this.completeBasePatientInfoModule = completeBasePatientInfoModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CompleteBasePatientInfoActivity instance) {
        // The DoubleCheck wrapper is local, so it caches only within this call; the next inject
        // builds another presenter and model.
        Provider<CompleteBasePatientInfoPresenter> presenterProvider = DoubleCheck.provider(CompleteBasePatientInfoPresenter_Factory.create(() -> new com.dortano.yn.mvp.model.CompleteBasePatientInfoModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        // The presenter's view is this same activity, bound through InstanceFactory above.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.di.module.CompleteBasePatientInfoModule completeBasePatientInfoModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null, but calling it is optional because build does not check the module.
         */
        public Builder completeBasePatientInfoModule(com.dortano.yn.di.module.CompleteBasePatientInfoModule completeBasePatientInfoModule) {
            this.completeBasePatientInfoModule = Preconditions.checkNotNull(completeBasePatientInfoModule);
            return this;
        }

        /**
         * Only appComponent is required; the module field stays null if its setter was never
         * called.
         */
        public CompleteBasePatientInfoComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCompleteBasePatientInfoComponent(appComponent, completeBasePatientInfoModule);
        }
    }
}
