/*
 * Wires PatientGroupFragment's presenter from a PatientGroupModule and the AppComponent. A
 * concrete PatientGroupModel built on the repository manager is turned into the MarkerModel
 * contract by the module's binding, and the view provider also comes from the module. All
 * providers are cached, so the first inject() creates the graph and later inject() calls on the
 * same component reuse it.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MarkerModel;
import com.dortano.yn.di.module.PatientGroupFactory;
import com.dortano.yn.di.module.PatientGroupModule;
import com.dortano.yn.di.module.PatientGroupProviderFactory;
import com.dortano.yn.mvp.model.PatientGroupModel;
import com.dortano.yn.mvp.presenter.PatientGroupPresenter;
import com.dortano.yn.mvp.presenter.PatientGroupPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientGroupFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the patients tab (PatientGroupFragment): the model goes through
 * PatientGroupModule's binding, the view comes from the module, the presenter is cached.
 */
public final class PatientGroupComponent {
    /**
     * Only field. Model and view providers survive inside the factory it wraps.
     */
    private final Provider<PatientGroupPresenter> patientGroupPresenterProvider;

    private PatientGroupComponent(PatientGroupModule module, AppComponent appComponent) {
        // The repository manager is read only when this provider is first resolved, and the model
        // is then kept.
        Provider<PatientGroupModel> patientGroupModelProvider = DoubleCheck.provider(() -> new PatientGroupModel(appComponent.repositoryManager()));
        // PatientGroupFactory derives the MarkerModel from the module and the cached concrete
        // model. DoubleCheck keeps that single instance.
        Provider<MarkerModel> modelProvider = DoubleCheck.provider(PatientGroupFactory.create(module, patientGroupModelProvider));
        // The view provider is made inline from the module and cached, and the app services are
        // passed as method references read when the presenter is built.
        this.patientGroupPresenterProvider = DoubleCheck.provider(PatientGroupPresenterFactory.create(modelProvider,
                DoubleCheck.provider(PatientGroupProviderFactory.create(module)), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PatientGroupFragment fragment) {
        // The first call builds the graph. The presenter is then set on the fragment's base-class
        // field via BaseFragment_MembersInjector.
        BaseFragment_MembersInjector.injectMPresenter(fragment, patientGroupPresenterProvider.get());
    }

    public static final class Builder {
        private PatientGroupModule patientGroupModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder patientGroupModule(PatientGroupModule patientGroupModule) {
            this.patientGroupModule = Preconditions.checkNotNull(patientGroupModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException unless both patientGroupModule() and appComponent() were
         * called.
         */
        public PatientGroupComponent build() {
            Preconditions.checkBuilderRequirement(patientGroupModule, PatientGroupModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PatientGroupComponent(patientGroupModule, appComponent);
        }
    }
}
