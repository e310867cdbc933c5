/*
 * Builds the presenter for PatientSelectsFragment from a PatientSelectsModel on the app's
 * repository manager, the module's adaptation of that model to PatientGroupModel3, and a second
 * value drawn from the module. The app component supplies the error handler, application, image
 * loader and app manager. The builder collects the module and the app component, and build checks
 * both before running the constructor. The constructor only wires providers, so nothing is created
 * until inject first asks for the presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientGroupModel3;
import com.dortano.yn.di.module.PatientSelectsFactory;
import com.dortano.yn.di.module.PatientSelectsModule;
import com.dortano.yn.di.module.PatientSelectsProviderFactory;
import com.dortano.yn.mvp.model.PatientSelectsModel;
import com.dortano.yn.mvp.presenter.PatientSelectsPresenter;
import com.dortano.yn.mvp.presenter.PatientSelectsPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientSelectsFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientSelectsFragment: the model goes through PatientSelectsModule's binding, the
 * view comes from the module, the presenter is cached.
 */
public final class PatientSelectsComponent implements PatientSelectsComponent2 {
    private final Provider<PatientSelectsPresenter> patientSelectsPresenterProvider;

    private PatientSelectsComponent(PatientSelectsModule module, AppComponent appComponent) {
        // DoubleCheck memoizes, so each component makes one PatientSelectsModel, on first demand,
        // and then reuses it.
        Provider<PatientSelectsModel> patientSelectsModelProvider = DoubleCheck.provider(() -> new PatientSelectsModel(appComponent.repositoryManager()));
        Provider<PatientGroupModel3> modelProvider = DoubleCheck.provider(PatientSelectsFactory.create(module, patientSelectsModelProvider));
        // The app component's getters are passed as uncached method references, but they are read
        // only when the cached presenter is first built.
        this.patientSelectsPresenterProvider = DoubleCheck.provider(PatientSelectsPresenterFactory.create(modelProvider,
                DoubleCheck.provider(PatientSelectsProviderFactory.create(module)), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientSelectsFragment fragment) {
        // Every call, even for different fragments, hands over the same presenter instance held by
        // this component.
        BaseFragment_MembersInjector.injectMPresenter(fragment, patientSelectsPresenterProvider.get());
    }

    public static final class Builder {
        private PatientSelectsModule patientSelectsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder patientSelectsModule(PatientSelectsModule patientSelectsModule) {
            this.patientSelectsModule = Preconditions.checkNotNull(patientSelectsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PatientSelectsComponent2 build() {
            // If a setter was never called, build fails with an IllegalStateException naming that
            // class; the setters already reject null at once through checkNotNull.
            Preconditions.checkBuilderRequirement(patientSelectsModule, PatientSelectsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PatientSelectsComponent(patientSelectsModule, appComponent);
        }
    }
}
