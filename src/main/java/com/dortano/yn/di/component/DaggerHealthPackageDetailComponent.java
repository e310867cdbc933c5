/*
 * Gives HealthPackageDetailActivity its presenter, building it fresh inside each inject call
 * instead of once per component. The component keeps the AppComponent and an optional
 * HealthPackageDetailModule from its builder. Each inject makes a new HealthPackageDetailModel on
 * the repository manager and binds the activity being injected as the view. It then passes the
 * presenter to the activity through BaseActivity_MembersInjector.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.HealthPackageDetailActivity;
import com.dortano.yn.mvp.presenter.HealthPackageDetailPresenter;
import com.dortano.yn.mvp.presenter.HealthPackageDetailPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for HealthPackageDetailActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class DaggerHealthPackageDetailComponent {
    /**
     * Source of the repository manager and other app services for every inject call.
     */
    private AppComponent appComponent;
    /**
     * Not required by build(), so this may be null.
     */
    private com.dortano.yn.di.module.HealthPackageDetailModule healthPackageDetailModule;

    private DaggerHealthPackageDetailComponent(AppComponent appComponent, com.dortano.yn.di.module.HealthPackageDetailModule healthPackageDetailModule) {
        // Only stores the inputs; no model or presenter exists until inject() runs.
        this.appComponent = appComponent;
        this.healthPackageDetailModule = healthPackageDetailModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HealthPackageDetailActivity instance) {
        // A new DoubleCheck provider is made on every call, so each inject creates a fresh model
        // and presenter; the caching holds only within this call. The injected activity is itself
        // wrapped as the view.
        Provider<HealthPackageDetailPresenter> presenterProvider = DoubleCheck.provider(HealthPackageDetailPresenter_Factory.create(() -> new com.dortano.yn.mvp.model.HealthPackageDetailModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        // get() is called once here, which builds the model and presenter in that order.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.di.module.HealthPackageDetailModule healthPackageDetailModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent throws NullPointerException at once.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder healthPackageDetailModule(com.dortano.yn.di.module.HealthPackageDetailModule healthPackageDetailModule) {
            // Optional; a null still throws NullPointerException, but skipping this setter leaves
            // the field null.
            this.healthPackageDetailModule = Preconditions.checkNotNull(healthPackageDetailModule);
            return this;
        }

        public DaggerHealthPackageDetailComponent build() {
            // Only the AppComponent is mandatory; if it is missing, IllegalStateException is
            // thrown.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHealthPackageDetailComponent(appComponent, healthPackageDetailModule);
        }
    }
}
