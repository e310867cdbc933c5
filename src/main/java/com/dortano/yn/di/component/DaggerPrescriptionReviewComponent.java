/*
 * Builds the presenter for PrescriptionReviewFragment from a PrescriptionReviewModule2 and an
 * AppComponent. A factory makes the concrete model from the repository manager, Gson and
 * Application. The module binds that model as a PrescriptionReviewContractModel and provides a
 * BlankView2. The presenter joins both with the AppComponent services. Every step is a cached
 * provider, so nothing is built before the first inject.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BlankView2;
import com.dortano.yn.contract.PrescriptionReviewContractModel;
import com.dortano.yn.di.module.PrescriptionReviewModule2;
import com.dortano.yn.di.module.PrescriptionReviewPresenterFactory;
import com.dortano.yn.di.module.PrescriptionReviewViewFactory2;
import com.dortano.yn.mvp.model.PrescriptionReviewModel;
import com.dortano.yn.mvp.model.PrescriptionReviewModelFactory;
import com.dortano.yn.mvp.presenter.PrescriptionReviewPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionReviewPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.PrescriptionReviewFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the manager's prescription review tab: model and view go through
 * PrescriptionReviewModule2, the presenter is cached.
 */
public final class DaggerPrescriptionReviewComponent implements PrescriptionReviewComponent {
    private final Provider<PrescriptionReviewPresenter> presenterProvider;

    private DaggerPrescriptionReviewComponent(PrescriptionReviewModule2 module, AppComponent appComponent) {
        // The three model inputs are method references, read from AppComponent when the model is
        // first created.
        Provider<PrescriptionReviewModel> modelProvider = DoubleCheck.provider(PrescriptionReviewModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // This module factory receives the cached concrete model provider and returns the contract
        // interface the presenter needs.
        Provider<PrescriptionReviewContractModel> contractModelProvider = DoubleCheck.provider(PrescriptionReviewPresenterFactory.create(module, modelProvider));
        // The view is taken from the module rather than from the builder, and it is cached so the
        // presenter always sees one instance.
        Provider<BlankView2> viewProvider = DoubleCheck.provider(PrescriptionReviewViewFactory2.create(module));
        // The AppComponent services go in uncached as method references; only the presenter built
        // from them is cached.
        this.presenterProvider = DoubleCheck.provider(PrescriptionReviewPresenter_Factory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PrescriptionReviewFragment fragment) {
        // The first call builds the whole chain, and later calls on the same component set the
        // same presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private PrescriptionReviewModule2 prescriptionReviewModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder prescriptionReviewModule(PrescriptionReviewModule2 prescriptionReviewModule) {
            // Rejects null at once, so the check in build only catches a setter that was never
            // called.
            this.prescriptionReviewModule = Preconditions.checkNotNull(prescriptionReviewModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PrescriptionReviewComponent build() {
            // Throws if the module or the AppComponent is missing, before any provider is wired.
            Preconditions.checkBuilderRequirement(prescriptionReviewModule, PrescriptionReviewModule2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPrescriptionReviewComponent(prescriptionReviewModule, appComponent);
        }
    }
}
