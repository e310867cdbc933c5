/*
 * Wires PatientMedicalFragment to its presenter from a MedicalPlanView and an AppComponent. The
 * Builder requires both inputs. The constructor sets up two cached providers: one for the concrete
 * PatientMedicalModel, built from the repository manager, Gson and Application, and one for the
 * presenter. The presenter gets that model through its MedicalPlanModel contract, plus the view
 * and four app services. inject() sets the fragment's presenter, and the first call is when the
 * model and presenter are actually built.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MedicalPlanModel;
import com.dortano.yn.contract.MedicalPlanView;
import com.dortano.yn.mvp.model.PatientMedicalModel;
import com.dortano.yn.mvp.model.PatientMedicalModelFactory;
import com.dortano.yn.mvp.presenter.PatientMedicalPresenter;
import com.dortano.yn.mvp.presenter.PatientMedicalPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientMedicalFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for a patient's medication tab: the screen itself is bound as the view, the presenter is cached.
 */
public final class DaggerPatientMedicalComponent implements PatientMedicalComponent {
    private final Provider<PatientMedicalPresenter> presenterProvider;

    private DaggerPatientMedicalComponent(AppComponent appComponent, MedicalPlanView view) {
        // Each method reference defers its AppComponent lookup until the model is created, and
        // DoubleCheck ensures that happens once.
        Provider<PatientMedicalModel> modelProvider = DoubleCheck.provider(PatientMedicalModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Adapts the concrete model provider to the contract type the presenter factory expects.
        // It is not wrapped again because it only delegates to the cached provider, so both
        // providers yield the same model.
        Provider<MedicalPlanModel> contractModelProvider = modelProvider::get;
        this.presenterProvider = DoubleCheck.provider(PatientMedicalPresenterFactory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientMedicalFragment target) {
        // Every fragment injected through this component shares one presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MedicalPlanView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(MedicalPlanView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws if either setter was skipped, so the constructor always receives non-null inputs.
         */
        public PatientMedicalComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MedicalPlanView.class);
            return new DaggerPatientMedicalComponent(appComponent, view);
        }
    }
}
