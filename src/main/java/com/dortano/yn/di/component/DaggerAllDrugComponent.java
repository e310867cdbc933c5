/*
 * Wires the presenter for the all-drugs fragment from AllDrugModule and the app-wide AppComponent.
 * The constructor builds providers from the bottom up. First comes the model, built from the
 * repository manager, Gson and Application. Next come the module's contract model, built on that
 * model, and the module's view. Last comes the presenter that takes them all. Each is wrapped in
 * DoubleCheck, so one component hands out a single instance of each. The builder must receive both
 * inputs before build, and inject then places the cached presenter into the fragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DrugModel;
import com.dortano.yn.contract.DrugView;
import com.dortano.yn.di.module.AllDrugModule;
import com.dortano.yn.di.module.AllDrugViewFactory;
import com.dortano.yn.mvp.model.AllDrugModel;
import com.dortano.yn.mvp.model.AllDrugModelFactory;
import com.dortano.yn.mvp.presenter.AllDrugPresenter;
import com.dortano.yn.mvp.presenter.AllDrugPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.AllDrugFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the drug store's tab of all drugs: model and view go through AllDrugModule, the presenter is cached.
 */
public final class DaggerAllDrugComponent implements AllDrugComponent {
    /**
     * The only stored provider; the model and view providers survive only as captures inside it.
     */
    private final Provider<AllDrugPresenter> presenterProvider;

    private DaggerAllDrugComponent(AllDrugModule module, AppComponent appComponent) {
        // DoubleCheck builds the model on its first get() and returns that same object afterwards,
        // so the contract binding below always wraps one AllDrugModel.
        Provider<AllDrugModel> modelProvider = DoubleCheck.provider(AllDrugModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // This factory lives in the module package, not the presenter package of the same simple
        // name, and turns the cached AllDrugModel into the DrugModel contract through the module.
        Provider<DrugModel> contractModelProvider = DoubleCheck.provider(com.dortano.yn.di.module.AllDrugPresenterFactory.create(module, modelProvider));
        Provider<DrugView> viewProvider = DoubleCheck.provider(AllDrugViewFactory.create(module));
        // The first get() pulls the contract model and view through their caches; later calls
        // return the same presenter.
        this.presenterProvider = DoubleCheck.provider(AllDrugPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AllDrugFragment target) {
        // Every call on one component passes the same presenter, so two fragments injected by one
        // component share it.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AllDrugModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder allDrugModule(AllDrugModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AllDrugComponent build() {
            // Throws IllegalStateException if allDrugModule(...) or appComponent(...) was never
            // called; the setters already reject null with a NullPointerException.
            Preconditions.checkBuilderRequirement(module, AllDrugModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAllDrugComponent(module, appComponent);
        }
    }
}
