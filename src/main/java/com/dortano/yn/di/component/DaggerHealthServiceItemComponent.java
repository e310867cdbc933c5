/*
 * Gives HealthServiceItemFragment a new presenter on each inject call, assembled by hand rather
 * than through a provider. The presenter is constructed with a fresh HealthServiceItemModel and
 * the DicListView from the builder. Four app services are then set on it before the fragment
 * receives it. The private Builder is reached only through builder(), which exposes it as the
 * HealthServiceItemComponent2.Builder interface.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DicListView;
import com.dortano.yn.mvp.model.HealthServiceItemModel;
import com.dortano.yn.mvp.presenter.HealthServiceItemPresenter;
import com.dortano.yn.mvp.presenter.HealthServiceItemPresenterMembersInjector;
import com.dortano.yn.mvp.ui.fragment.HealthServiceItemFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Component for HealthServiceItemFragment: the dictionary model is built on the app's repository
 * manager, the fragment is bound as its view, and the presenter is made when the fragment is injected.
 */
public final class DaggerHealthServiceItemComponent implements HealthServiceItemComponent2 {
    /**
     * Supplies the repository manager and the services set on each new presenter.
     */
    private final AppComponent appComponent;
    /**
     * The view given to every presenter this component builds; it is the builder's DicListView,
     * not the fragment being injected.
     */
    private final DicListView view;

    private DaggerHealthServiceItemComponent(AppComponent appComponent, DicListView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static HealthServiceItemComponent2.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HealthServiceItemFragment fragment) {
        // Each call makes a new model and presenter, so two injects never share state.
        HealthServiceItemPresenter presenter = new HealthServiceItemPresenter(new HealthServiceItemModel(appComponent.repositoryManager()), view);
        // The four member injections run before the presenter reaches the fragment, so the
        // fragment never holds a presenter with these fields unset.
        HealthServiceItemPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        HealthServiceItemPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        HealthServiceItemPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        HealthServiceItemPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // The fragment receives the fully populated presenter last.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    private static final class Builder implements HealthServiceItemComponent2.Builder {
        private DicListView view;
        private AppComponent appComponent;

        @Override
        public Builder module(DicListView module) {
            // The interface method named module carries the view; null throws
            // NullPointerException.
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Throws NullPointerException on null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HealthServiceItemComponent2 build() {
            // Missing the view or the AppComponent throws IllegalStateException, with the view
            // checked first.
            Preconditions.checkBuilderRequirement(view, DicListView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHealthServiceItemComponent(appComponent, view);
        }
    }
}
