/*
 * Builds the presenter for a DietaryRecordFragment from a DietaryView given to the builder and
 * from the AppComponent. A cached DietaryRecordModel is made from the repository manager, Gson and
 * Application. It is re-exposed as the DietaryModel contract and goes with the view and five
 * services into a cached presenter factory. inject sets that one presenter on the fragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DietaryModel;
import com.dortano.yn.contract.DietaryView;
import com.dortano.yn.mvp.model.DietaryRecordModel;
import com.dortano.yn.mvp.model.DietaryRecordModelFactory;
import com.dortano.yn.mvp.presenter.DietaryRecordPresenter;
import com.dortano.yn.mvp.presenter.DietaryRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.DietaryRecordFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for a patient's dietary records tab: the screen itself is bound as the view, the presenter is cached.
 */
public final class DaggerDietaryRecordComponent implements DietaryRecordComponent {
    /**
     * Only stored provider; one presenter per component.
     */
    private final Provider<DietaryRecordPresenter> presenterProvider;

    private DaggerDietaryRecordComponent(AppComponent appComponent, DietaryView view) {
        // The factory gets the repository manager, Gson and Application, each fetched from the
        // AppComponent on demand; DoubleCheck keeps the first model built.
        Provider<DietaryRecordModel> modelProvider = DoubleCheck.provider(DietaryRecordModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Provider generics do not widen, so this method reference adapts the cached model
        // provider to Provider<DietaryModel>; it delegates to the cache, so both names yield the
        // same model.
        Provider<DietaryModel> contractModelProvider = modelProvider::get;
        this.presenterProvider = DoubleCheck.provider(DietaryRecordPresenterFactory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DietaryRecordFragment target) {
        // Repeated calls on one component share the same presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private DietaryView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(DietaryView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException unless both appComponent and view were set.
         */
        public DietaryRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, DietaryView.class);
            return new DaggerDietaryRecordComponent(appComponent, view);
        }
    }
}
