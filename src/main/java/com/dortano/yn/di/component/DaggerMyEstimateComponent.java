/*
 * Creates the presenter for MyEstimateActivity at injection time rather than at build time. The
 * Builder hands AppComponent and an optional EstimateView to the component, which keeps them.
 * inject() then builds a new provider chain: a MyEstimateModel on the repository manager, the
 * injected activity as view, and the app-wide services. The resulting presenter is stored in the
 * activity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.MyEstimateActivity;
import com.dortano.yn.mvp.presenter.MyEstimatePresenter;
import com.dortano.yn.mvp.presenter.MyEstimatePresenterFactory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for MyEstimateActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class DaggerMyEstimateComponent {
    /**
     * Read anew on each inject() to reach the repository manager and the app-wide services.
     */
    private AppComponent appComponent;
    private com.dortano.yn.contract.EstimateView view;

    private DaggerMyEstimateComponent(AppComponent appComponent, com.dortano.yn.contract.EstimateView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyEstimateActivity instance) {
        // Every call builds its own chain, so each inject() yields a new presenter and model, and
        // DoubleCheck matters only inside this one call. A null activity makes
        // InstanceFactory.create throw NullPointerException.
        Provider<MyEstimatePresenter> presenterProvider = DoubleCheck.provider(MyEstimatePresenterFactory.create(() -> new com.dortano.yn.mvp.model.MyEstimateModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.contract.EstimateView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(com.dortano.yn.contract.EstimateView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerMyEstimateComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Only appComponent(...) is mandatory, so the build check passes when view(...) was
            // never called.
            return new DaggerMyEstimateComponent(appComponent, view);
        }
    }
}
