/*
 * Builds the presenter for FeedBackActivity inside inject, so each call creates new model objects
 * and a new presenter. The presenter takes a FeedBackModel and an AddPatientFollowUpModel, both on
 * the repository manager. It also takes the activity passed to inject as its view, plus five
 * AppComponent services. The builder takes an AppComponent, which is required, and an UploadView,
 * which is optional at build time.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.FeedBackActivity;
import com.dortano.yn.mvp.presenter.FeedBackPresenter;
import com.dortano.yn.mvp.presenter.FeedBackPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for FeedBackActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class DaggerFeedBackComponent {
    /**
     * Read in inject for the repository manager and the shared services.
     */
    private AppComponent appComponent;
    private com.dortano.yn.contract.UploadView view;

    private DaggerFeedBackComponent(AppComponent appComponent, com.dortano.yn.contract.UploadView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FeedBackActivity instance) {
        // The view binding comes from the activity passed to inject, through InstanceFactory. The
        // last lambda builds an AddPatientFollowUpModel whenever the factory asks for it.
        Provider<FeedBackPresenter> presenterProvider = DoubleCheck.provider(FeedBackPresenter_Factory.create(() -> new com.dortano.yn.mvp.model.FeedBackModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager, () -> new com.dortano.yn.mvp.model.AddPatientFollowUpModel(appComponent.repositoryManager())));
        // The presenter is local to this call; injecting again creates another presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.contract.UploadView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null when called, but build does not require it.
         */
        public Builder view(com.dortano.yn.contract.UploadView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Only appComponent is checked; leaving view unset still produces a component.
         */
        public DaggerFeedBackComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFeedBackComponent(appComponent, view);
        }
    }
}
