/*
 * Gives HealthServiceThreeFragment a presenter made by HealthServiceThreePresenterFactory each
 * time inject() runs. The factory receives a HealthServiceThreeModel supplier on the app's
 * repository manager, the builder's ViewContract and the app services. Because nothing is cached,
 * each inject yields a new presenter and model. Builder is private and reached only through
 * builder() as the HealthServiceThreeComponentBuilder interface.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ViewContract;
import com.dortano.yn.mvp.model.HealthServiceThreeModel;
import com.dortano.yn.mvp.presenter.HealthServiceThreePresenterFactory;
import com.dortano.yn.mvp.ui.fragment.HealthServiceThreeFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component for HealthServiceThreeFragment: the model is built on the app's repository manager, the
 * fragment is bound as its view, and the presenter is made when the fragment is injected.
 */
public final class DaggerHealthServiceThreeComponent implements HealthServiceThreeComponent {
    /**
     * App services and the repository manager are read from here on each inject.
     */
    private final AppComponent appComponent;
    /**
     * Bound as the presenter's view; it comes from the builder, not from the fragment.
     */
    private final ViewContract view;

    private DaggerHealthServiceThreeComponent(AppComponent appComponent, ViewContract view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static HealthServiceThreeComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(HealthServiceThreeFragment fragment) {
        // The model lambda runs only when the factory builds the presenter, so the model is
        // created within this call.
        HealthServiceThreePresenterFactory factory = HealthServiceThreePresenterFactory.create(
                () -> new HealthServiceThreeModel(appComponent.repositoryManager()), InstanceFactory.create(view),
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager);
        // A single get() per inject produces the presenter handed to the fragment.
        BaseFragment_MembersInjector.injectMPresenter(fragment, factory.get());
    }

    private static final class Builder implements HealthServiceThreeComponentBuilder {
        private ViewContract view;
        private AppComponent appComponent;

        @Override
        public Builder module(ViewContract module) {
            // The view is set through the method named module; null throws NullPointerException.
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HealthServiceThreeComponent build() {
            // Throws IllegalStateException when either input is missing, checking the view first.
            Preconditions.checkBuilderRequirement(view, ViewContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHealthServiceThreeComponent(appComponent, view);
        }
    }
}
