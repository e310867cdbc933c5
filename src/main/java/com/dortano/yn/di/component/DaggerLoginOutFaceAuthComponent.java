/*
 * Makes the presenter for LoginOutFaceAuthActivity on demand rather than at build time. The
 * Builder passes AppComponent and an optional SmsView2 to the component, which only stores them.
 * Each inject() call then builds a fresh provider chain: a LoginOutFaceAuthModel on the repository
 * manager, the activity passed in as view, and the app-wide services.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.LoginOutFaceAuthActivity;
import com.dortano.yn.mvp.presenter.LoginOutFaceAuthPresenter;
import com.dortano.yn.mvp.presenter.LoginOutFaceAuthPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for LoginOutFaceAuthActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class DaggerLoginOutFaceAuthComponent {
    /**
     * Read on every inject() to reach the repository manager and the other app-wide objects.
     */
    private AppComponent appComponent;
    private com.dortano.yn.contract.SmsView2 view;

    private DaggerLoginOutFaceAuthComponent(AppComponent appComponent, com.dortano.yn.contract.SmsView2 view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LoginOutFaceAuthActivity instance) {
        // The chain is local to this call, so DoubleCheck only prevents duplicate creation within
        // it, and two inject() calls give two different presenters and models.
        // InstanceFactory.create throws NullPointerException for a null activity.
        Provider<LoginOutFaceAuthPresenter> presenterProvider = DoubleCheck.provider(LoginOutFaceAuthPresenter_Factory.create(() -> new com.dortano.yn.mvp.model.LoginOutFaceAuthModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.contract.SmsView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(com.dortano.yn.contract.SmsView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Only appComponent(...) is required, so the build check passes without view(...); passing
         * null to view(...) throws NullPointerException.
         */
        public DaggerLoginOutFaceAuthComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginOutFaceAuthComponent(appComponent, view);
        }
    }
}
