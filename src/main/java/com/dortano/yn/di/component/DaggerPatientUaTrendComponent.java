/*
 * Builds the presenter for PatientUaTrendFragment from a PatientUaTrendModule and an AppComponent.
 * A model factory makes the concrete model from the repository manager, Gson and Application. The
 * module then exposes that model as a BloodPressureModel2 and supplies a BloodPressureView2. The
 * presenter combines these with the AppComponent services. The class implements no component
 * interface, so build returns this concrete type and callers hold it directly.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BloodPressureModel2;
import com.dortano.yn.contract.BloodPressureView2;
import com.dortano.yn.di.module.PatientUaTrendModule;
import com.dortano.yn.di.module.PatientUaTrendPresenterFactory;
import com.dortano.yn.di.module.PatientUaTrendViewFactory;
import com.dortano.yn.mvp.model.PatientUaTrendModel;
import com.dortano.yn.mvp.model.PatientUaTrendModelFactory;
import com.dortano.yn.mvp.presenter.PatientUaTrendPresenter;
import com.dortano.yn.mvp.presenter.PatientUaTrendPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.PatientUaTrendFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the uric acid trend page (PatientUaTrendFragment): one model and one presenter per component.
 */
public final class DaggerPatientUaTrendComponent {
    private final Provider<PatientUaTrendPresenter> presenterProvider;

    private DaggerPatientUaTrendComponent(AppComponent appComponent, PatientUaTrendModule module) {
        // The model's three inputs are method references, read from AppComponent only when the
        // model is first built.
        Provider<PatientUaTrendModel> patientUaTrendModelProvider = DoubleCheck.provider(PatientUaTrendModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Yields the BloodPressureModel2 the presenter takes, computed from the module and the
        // cached concrete model.
        Provider<BloodPressureModel2> modelProvider = DoubleCheck.provider(PatientUaTrendPresenterFactory.create(module, patientUaTrendModelProvider));
        Provider<BloodPressureView2> viewProvider = DoubleCheck.provider(PatientUaTrendViewFactory.create(module));
        // Because every provider in the chain is cached, the first inject builds everything and
        // later calls reuse the same presenter.
        this.presenterProvider = DoubleCheck.provider(PatientUaTrendPresenter_Factory.create(modelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PatientUaTrendFragment fragment) {
        // Sets the presenter into the fragment's base-class field through the framework's fragment
        // members injector.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatientUaTrendModule patientUaTrendModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder patientUaTrendModule(PatientUaTrendModule patientUaTrendModule) {
            this.patientUaTrendModule = Preconditions.checkNotNull(patientUaTrendModule);
            return this;
        }

        public DaggerPatientUaTrendComponent build() {
            // Both the module and the AppComponent must be set before build, otherwise it throws.
            Preconditions.checkBuilderRequirement(patientUaTrendModule, PatientUaTrendModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPatientUaTrendComponent(appComponent, patientUaTrendModule);
        }
    }
}
