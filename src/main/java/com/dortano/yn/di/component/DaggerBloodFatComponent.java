/*
 * Creates the presenter for BloodFatActivity from an ActivityView given to the builder and from
 * the AppComponent. A cached BloodFatModel, exposed as the NutritionModel contract and built on
 * the repository manager, goes with the view and five shared services into a cached presenter
 * factory. The class implements BloodFatComponent2, and build returns that interface type.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ActivityView;
import com.dortano.yn.contract.NutritionModel;
import com.dortano.yn.mvp.model.BloodFatModel;
import com.dortano.yn.mvp.presenter.BloodFatPresenter;
import com.dortano.yn.mvp.presenter.BloodFatPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.BloodFatActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for BloodFatActivity: the view is bound as given, the model is built on the app's repository
 * manager, and the presenter is cached for this component.
 */
public final class DaggerBloodFatComponent implements BloodFatComponent2 {
    /**
     * Presenter cache for this component; nothing is built until inject first calls get().
     */
    private final Provider<BloodFatPresenter> presenterProvider;

    private DaggerBloodFatComponent(AppComponent appComponent, ActivityView view) {
        // The model is typed as NutritionModel so the presenter factory sees only the contract;
        // DoubleCheck keeps one instance.
        Provider<NutritionModel> modelProvider = DoubleCheck.provider(() -> new BloodFatModel(appComponent.repositoryManager()));
        // The view is bound as a fixed instance, while each service is looked up on the
        // AppComponent when the factory asks for it.
        this.presenterProvider = DoubleCheck.provider(BloodFatPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BloodFatActivity target) {
        // The same presenter is handed to every activity injected by this component.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ActivityView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ActivityView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The return type is the BloodFatComponent2 interface, so callers see only inject, not
         * this class.
         */
        public BloodFatComponent2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ActivityView.class);
            return new DaggerBloodFatComponent(appComponent, view);
        }
    }
}
