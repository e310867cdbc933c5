/*
 * Wires PatientMedicalPlanFragment to its presenter from a MedicalPlanView2 and an AppComponent.
 * Once the Builder has both, the constructor sets up a cached provider for the concrete
 * PatientMedicalPlanModel, built from the repository manager, Gson and Application. It also sets
 * up a cached presenter provider that receives that model as MedicalPlanModel2, together with the
 * view and four app services. Calling inject() builds the model and presenter on first use and
 * sets the same presenter on every later call.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MedicalPlanModel2;
import com.dortano.yn.contract.MedicalPlanView2;
import com.dortano.yn.mvp.model.PatientMedicalPlanModel;
import com.dortano.yn.mvp.model.PatientMedicalPlanModelFactory;
import com.dortano.yn.mvp.presenter.PatientMedicalPlanPresenter;
import com.dortano.yn.mvp.presenter.PatientMedicalPlanPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.PatientMedicalPlanFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for a patient's medication plan tab: the screen itself is bound as the view, the presenter is cached.
 */
public final class DaggerPatientMedicalPlanComponent implements PatientMedicalPlanComponent2 {
    private final Provider<PatientMedicalPlanPresenter> presenterProvider;

    private DaggerPatientMedicalPlanComponent(AppComponent appComponent, MedicalPlanView2 view) {
        // Lookups on the AppComponent are deferred by the method references; DoubleCheck creates
        // the model once, when the presenter first needs it.
        Provider<PatientMedicalPlanModel> modelProvider = DoubleCheck.provider(PatientMedicalPlanModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // A plain delegating view of the cached model under its contract type, so no second model
        // instance can appear.
        Provider<MedicalPlanModel2> contractModelProvider = modelProvider::get;
        this.presenterProvider = DoubleCheck.provider(PatientMedicalPlanPresenter_Factory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientMedicalPlanFragment target) {
        // The presenter comes from the DoubleCheck cache, so repeated injection reuses one
        // instance.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MedicalPlanView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(MedicalPlanView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Returns the PatientMedicalPlanComponent2 interface that this class implements, after
         * both requirement checks pass.
         */
        public PatientMedicalPlanComponent2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MedicalPlanView2.class);
            return new DaggerPatientMedicalPlanComponent(appComponent, view);
        }
    }
}
