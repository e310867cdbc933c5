/*
 * Gives HealthServiceItemTwoFragment a presenter built by HealthServiceItemTwoPresenterFactory on
 * each inject call. The factory receives two model suppliers, a HealthServiceItemTwoModel and a
 * HealthServiceItemModel, both on the app's repository manager. It also receives the builder's
 * DicSelectorView and the app services. No provider is cached, so every inject produces a separate
 * presenter and models.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DicSelectorView;
import com.dortano.yn.mvp.model.HealthServiceItemModel;
import com.dortano.yn.mvp.model.HealthServiceItemTwoModel;
import com.dortano.yn.mvp.presenter.HealthServiceItemTwoPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.HealthServiceItemTwoFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component for HealthServiceItemTwoFragment: the page model and the dictionary model are built on
 * the app's repository manager, the fragment is bound as its view, and the presenter is made when
 * the fragment is injected.
 */
public final class DaggerHealthServiceItemTwoComponent implements HealthServiceItemTwoComponent {
    /**
     * Read on every inject for the repository manager and app services.
     */
    private final AppComponent appComponent;
    /**
     * The view passed to every presenter is this builder-supplied object, not the injected
     * fragment.
     */
    private final DicSelectorView view;

    private DaggerHealthServiceItemTwoComponent(AppComponent appComponent, DicSelectorView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static HealthServiceItemTwoBuilder builder() {
        // The private Builder is returned as the HealthServiceItemTwoBuilder interface, the only
        // way callers can reach it.
        return new Builder();
    }

    @Override
    public void inject(HealthServiceItemTwoFragment fragment) {
        // The lambdas build their models only when the factory calls them, and the AppComponent
        // accessors run at that time too.
        HealthServiceItemTwoPresenterFactory factory = HealthServiceItemTwoPresenterFactory.create(
                () -> new HealthServiceItemTwoModel(appComponent.repositoryManager()), InstanceFactory.create(view),
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager,
                () -> new HealthServiceItemModel(appComponent.repositoryManager()));
        // factory.get() is called once per inject, creating the presenter that the fragment
        // receives.
        BaseFragment_MembersInjector.injectMPresenter(fragment, factory.get());
    }

    private static final class Builder implements HealthServiceItemTwoBuilder {
        private DicSelectorView view;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder healthServiceItemTwoModule(DicSelectorView view) {
            // The view arrives through a setter named for a module; null throws
            // NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HealthServiceItemTwoComponent build() {
            // The view is checked before the AppComponent; either missing throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(view, DicSelectorView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHealthServiceItemTwoComponent(appComponent, view);
        }
    }
}
