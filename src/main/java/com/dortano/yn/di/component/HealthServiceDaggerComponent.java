/*
 * Stores an AppComponent and an optional HealthServiceView2, and creates a fresh presenter and
 * HealthServiceModel inside each inject(..) call. No graph is shared between calls. The activity
 * passed to inject(..) is wrapped as the view.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.HealthServiceActivity;
import com.dortano.yn.mvp.presenter.HealthServicePresenter;
import com.dortano.yn.mvp.presenter.HealthServicePresenterFactory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for HealthServiceActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class HealthServiceDaggerComponent {
    /**
     * Read on every inject call to build the model and supply the app services.
     */
    private AppComponent appComponent;
    private com.dortano.yn.contract.HealthServiceView2 view;

    private HealthServiceDaggerComponent(AppComponent appComponent, com.dortano.yn.contract.HealthServiceView2 view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HealthServiceActivity instance) {
        // The DoubleCheck is local, so each inject call gets a new presenter; the model lambda
        // runs only when the factory first asks for it.
        Provider<HealthServicePresenter> presenterProvider = DoubleCheck.provider(HealthServicePresenterFactory.create(() -> new com.dortano.yn.mvp.model.HealthServiceModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        // Hands the presenter just built to the activity's mPresenter field.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.contract.HealthServiceView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null view throws NullPointerException at once.
         */
        public Builder view(com.dortano.yn.contract.HealthServiceView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public HealthServiceDaggerComponent build() {
            // Only the app component is required; build() succeeds without view(..).
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HealthServiceDaggerComponent(appComponent, view);
        }
    }
}
