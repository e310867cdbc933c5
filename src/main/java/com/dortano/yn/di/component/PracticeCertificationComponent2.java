/*
 * Gives PracticeCertificationActivity a presenter built at injection time, not in the constructor,
 * which only stores the app component and the module. Each inject call creates its own cached
 * provider, so every call yields a new presenter. That presenter's model comes from a lambda that
 * builds a PracticeCertificationModel on the app's repository manager, and its view is the
 * injected activity itself.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PracticeCertificationActivity;
import com.dortano.yn.mvp.presenter.PracticeCertificationPresenter;
import com.dortano.yn.mvp.presenter.PracticeCertificationPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PracticeCertificationActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class PracticeCertificationComponent2 implements PracticeCertificationComponent {
    private AppComponent appComponent;
    private com.dortano.yn.di.module.PracticeCertificationModule practiceCertificationModule;

    private PracticeCertificationComponent2(AppComponent appComponent, com.dortano.yn.di.module.PracticeCertificationModule practiceCertificationModule) {
        this.appComponent = appComponent;
        this.practiceCertificationModule = practiceCertificationModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PracticeCertificationActivity instance) {
        // This DoubleCheck wrapper is local to the call, so its caching lasts only until the
        // single get below; the model lambda is not cached and builds a new model each time it is
        // asked.
        Provider<PracticeCertificationPresenter> presenterProvider = DoubleCheck.provider(PracticeCertificationPresenterFactory.create(() -> new com.dortano.yn.mvp.model.PracticeCertificationModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.di.module.PracticeCertificationModule practiceCertificationModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder practiceCertificationModule(com.dortano.yn.di.module.PracticeCertificationModule practiceCertificationModule) {
            this.practiceCertificationModule = Preconditions.checkNotNull(practiceCertificationModule);
            return this;
        }

        public PracticeCertificationComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Only appComponent is required here; practiceCertificationModule may be left unset
            // and is then stored as null.
            return new PracticeCertificationComponent2(appComponent, practiceCertificationModule);
        }
    }
}
