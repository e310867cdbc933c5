/*
 * Assembles the shipping statistics screen from a ShipStatisticsModule and an AppComponent. The
 * constructor chains four cached providers. The concrete model is built from the repository
 * manager, Gson and application. The module adapts that model to the PrescriptionApi contract and
 * separately supplies the view. The presenter factory combines the contract model, the view and
 * the app services, and inject(..) sets the resulting presenter on the activity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PrescriptionApi;
import com.dortano.yn.contract.PrescriptionStatisticsView2;
import com.dortano.yn.di.module.ShipServiceFactory;
import com.dortano.yn.di.module.ShipStatisticsFactory;
import com.dortano.yn.di.module.ShipStatisticsModule;
import com.dortano.yn.mvp.model.ShipStatisticsModel;
import com.dortano.yn.mvp.model.ShipStatisticsModelFactory;
import com.dortano.yn.mvp.presenter.ShipStatisticsPresenter;
import com.dortano.yn.mvp.presenter.ShipStatisticsPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ShipStatisticsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the manager's shipping statistics: model and view go through ShipStatisticsModule, the presenter is cached.
 */
public final class DaggerShipStatisticsComponent implements ShipStatisticsComponent {
    private final Provider<ShipStatisticsPresenter> presenterProvider;

    private DaggerShipStatisticsComponent(ShipStatisticsModule module, AppComponent appComponent) {
        // Each method reference defers its AppComponent call until the model is first built; after
        // that DoubleCheck returns the same ShipStatisticsModel.
        Provider<ShipStatisticsModel> modelProvider = DoubleCheck.provider(ShipStatisticsModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Any model the module reads from modelProvider is the one cached ShipStatisticsModel, and
        // the adapted PrescriptionApi is itself cached after its first creation.
        Provider<PrescriptionApi> contractModelProvider = DoubleCheck.provider(ShipStatisticsFactory.create(module, modelProvider));
        // The view is obtained from the module, not from a builder setter, and is kept after the
        // first request.
        Provider<PrescriptionStatisticsView2> viewProvider = DoubleCheck.provider(ShipServiceFactory.create(module));
        this.presenterProvider = DoubleCheck.provider(ShipStatisticsPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ShipStatisticsActivity target) {
        // Repeated injections set the same cached presenter instance on each target.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private ShipStatisticsModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder shipStatisticsModule(ShipStatisticsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ShipStatisticsComponent build() {
            // Both the module and the AppComponent are required; a missing one throws
            // IllegalStateException here rather than failing later inside a provider.
            Preconditions.checkBuilderRequirement(module, ShipStatisticsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerShipStatisticsComponent(module, appComponent);
        }
    }
}
