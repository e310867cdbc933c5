/*
 * Builds PatientCaseRecordsActivity's presenter from a PatientCaseRecordsModule and the
 * AppComponent, exposed as PatientCaseRecordsComponent2. The constructor links a cached
 * PatientCaseRecordsModel built from the repository manager, Gson and Application. The module
 * turns that model into the PatientCasesPageModelAlt contract and supplies the
 * PatientCasesPageViewAlt. The presenter provider, also cached and the only field, combines these
 * with four app services.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientCasesPageModelAlt;
import com.dortano.yn.contract.PatientCasesPageViewAlt;
import com.dortano.yn.di.module.PatientCaseRecordsFactory;
import com.dortano.yn.di.module.PatientCaseRecordsModule;
import com.dortano.yn.di.module.PatientCaseRecordsServiceFactory;
import com.dortano.yn.mvp.model.PatientCaseRecordsModel;
import com.dortano.yn.mvp.model.PatientCaseRecordsModelFactory;
import com.dortano.yn.mvp.presenter.PatientCaseRecordsPresenter;
import com.dortano.yn.mvp.presenter.PatientCaseRecordsPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientCaseRecordsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for a patient's case history: model and view go through PatientCaseRecordsModule, the presenter is cached.
 */
public final class DaggerPatientCaseRecordsComponent implements PatientCaseRecordsComponent2 {
    /**
     * Kept for the component's lifetime: one presenter per component, shared by every inject()
     * call.
     */
    private final Provider<PatientCaseRecordsPresenter> presenterProvider;

    private DaggerPatientCaseRecordsComponent(PatientCaseRecordsModule module, AppComponent appComponent) {
        // Cached, so the module factory sees one model within this component; its inputs are read
        // only when the model is first created.
        Provider<PatientCaseRecordsModel> modelProvider = DoubleCheck.provider(PatientCaseRecordsModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // The presenter gets the PatientCasesPageModelAlt the module returns for that model, not
        // the model provider itself.
        Provider<PatientCasesPageModelAlt> contractModelProvider = DoubleCheck.provider(PatientCaseRecordsFactory.create(module, modelProvider));
        // This factory's result is typed PatientCasesPageViewAlt and goes into the presenter's
        // view slot.
        Provider<PatientCasesPageViewAlt> viewProvider = DoubleCheck.provider(PatientCaseRecordsServiceFactory.create(module));
        // The four AppComponent method references query the component on each read and add no
        // caching.
        this.presenterProvider = DoubleCheck.provider(PatientCaseRecordsPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientCaseRecordsActivity target) {
        // The first call creates the model, contract, view and presenter; later calls reuse them.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private PatientCaseRecordsModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder patientCaseRecordsModule(PatientCaseRecordsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so when both inputs are missing the error names
         * PatientCaseRecordsModule.
         */
        public PatientCaseRecordsComponent2 build() {
            Preconditions.checkBuilderRequirement(module, PatientCaseRecordsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPatientCaseRecordsComponent(module, appComponent);
        }
    }
}
